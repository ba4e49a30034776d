/*
 * LiveData observer whose behavior is chosen by the id given at construction: id 0 treats the
 * target as a FoldersFragment and switches its toolbar into or out of selection mode, and any
 * other id treats the target as a FileListFragment2 and shows or hides its permission placeholder.
 * The emitted value is cast to Boolean in both branches, so the observed LiveData must emit
 * Booleans and the target must be the class its id expects, or onChanged throws
 * ClassCastException.
 */
package app.ui.actions;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.databinding.MainBinding;
import app.databinding.ViewerBinding;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FoldersFragment;
import fileactions.FileListFragment2;
import kotlin.jvm.internal.Intrinsics;
import permission.PermissionPlaceholderBinding;

public final class FragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged; only 0 is matched explicitly, so 1, 2 or any other number
     * all take the default branch.
     */
    public final int id;
    /**
     * Fragment the observer acts on; its runtime type must match id, as it is cast without a
     * check.
     */
    public final Object target;

    public FragmentObserver(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0: {
                FoldersFragment foldersFragment = (FoldersFragment)target;
                Boolean value = (Boolean)object;
                int mode = FoldersFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
                // A null emission fails this check and throws before any view is changed.
                Intrinsics.checkNotNullExpressionValue(value, "it");
                if (value.booleanValue()) {
                    // The flag is set before the views change, so it reads true even if a binding
                    // check below throws.
                    foldersFragment.selectionMode = true;
                    MainBinding mainBinding = foldersFragment.binding;
                    // binding is read again before each view; if it is null at any step the
                    // matching else branch throws, leaving the views already changed in their new
                    // state.
                    if (mainBinding != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE: counter, back, close and menu
                        // buttons are removed, while divider, subtitle, title and the
                        // multi-options button are shown.
                        mainBinding.counter.setVisibility(8);
                        MainBinding mainBinding2 = foldersFragment.binding;
                        if (mainBinding2 != null) {
                            mainBinding2.backButton.setVisibility(8);
                            MainBinding mainBinding3 = foldersFragment.binding;
                            if (mainBinding3 != null) {
                                mainBinding3.closeButton.setVisibility(8);
                                MainBinding mainBinding4 = foldersFragment.binding;
                                if (mainBinding4 != null) {
                                    mainBinding4.menuButton.setVisibility(8);
                                    MainBinding mainBinding5 = foldersFragment.binding;
                                    if (mainBinding5 != null) {
                                        ((ImageFilterView) mainBinding5.divider).setVisibility(0);
                                        MainBinding mainBinding6 = foldersFragment.binding;
                                        if (mainBinding6 != null) {
                                            mainBinding6.subtitle.setVisibility(0);
                                            MainBinding mainBinding7 = foldersFragment.binding;
                                            if (mainBinding7 != null) {
                                                mainBinding7.title.setVisibility(0);
                                                MainBinding mainBinding8 = foldersFragment.binding;
                                                if (mainBinding8 != null) {
                                                    ((ImageFilterView) mainBinding8.multiOptionsFolder).setVisibility(0);
                                                    FragmentActivity activity = foldersFragment.x();
                                                    // The bottom bar is hidden only when x() returns a
                                                    // MainActivity; otherwise the toolbar is switched
                                                    // but the bar stays.
                                                    if (activity != null && activity instanceof MainActivity) {
                                                        ((MainActivity) activity).getBinding().bottomBar.setVisibility(8);
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // A false value hands the whole reset to exitSelectionMode; the views changed
                    // above are not restored here.
                    foldersFragment.exitSelectionMode();
                }
                return;
            }
            default: {
                FileListFragment2 fileListFragment = (FileListFragment2)target;
                Boolean value = (Boolean)object;
                Intrinsics.checkNotNullParameter(fileListFragment, "this$0");
                // Unboxing here means a null emission throws NullPointerException.
                if (!value) {
                    ViewerBinding binding = fileListFragment.binding;
                    if (binding != null) {
                        // The placeholder binding is reached through casts of its root and button
                        // fields, so those must be a ConstraintLayout and a TextView.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ((PermissionPlaceholderBinding)binding.permissionPlaceholder).root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.permissionPlaceholder.root");
                        // False shows the placeholder (0 is View.VISIBLE) and wires its button to
                        // ActionClickListener with id 2 and this fragment.
                        constraintLayout.setVisibility(0);
                        ViewerBinding binding2 = fileListFragment.binding;
                        // A new listener object is set on every false emission, replacing the
                        // previous one.
                        if (binding2 != null) {
                            ((TextView) ((PermissionPlaceholderBinding)binding2.permissionPlaceholder).button).setOnClickListener(new ActionClickListener(2, fileListFragment));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ViewerBinding binding3 = fileListFragment.binding;
                    if (binding3 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) ((PermissionPlaceholderBinding)binding3.permissionPlaceholder).root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.permissionPlaceholder.root");
                        // True hides the placeholder with View.GONE; the button listener set
                        // earlier stays attached.
                        constraintLayout.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
