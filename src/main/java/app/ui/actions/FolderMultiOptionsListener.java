/*
 * Click handler for the folders screen's multi-options button: it calls openPath with
 * "folder_multi", then builds a PopupMenu anchored to that button, inflates the folder_multi menu
 * into it, shows it and attaches a FolderMultiDeleteListener for item clicks. The popup is stored
 * in the fragment's popup field, replacing any earlier one, and is built only when x() returns a
 * MainActivity.
 */
package app.ui.actions;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MainBinding;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FoldersFragment;
import kotlin.jvm.internal.Intrinsics;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FolderMultiOptionsListener implements View.OnClickListener {
    public final FoldersFragment fragment;

    public FolderMultiOptionsListener(FoldersFragment foldersFragment) {
        this.fragment = foldersFragment;
    }

    @Override
    public final void onClick(View view) {
        FoldersFragment foldersFragment = this.fragment;
        Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
        foldersFragment.openPath("folder_multi");
        MainBinding mainBinding = foldersFragment.binding;
        // A null binding ends in throwUninitializedPropertyAccessException below, so this handler
        // must not run before the binding is set; openPath has already been called by then.
        if (mainBinding != null) {
            ImageFilterView imageFilterView = (ImageFilterView) mainBinding.multiOptionsFolder;
            Intrinsics.checkNotNullExpressionValue(imageFilterView, "binding.multiOptionsFolder");
            FragmentActivity activity = foldersFragment.x();
            if (activity != null && activity instanceof MainActivity) {
                // Gravity 17 is Gravity.CENTER, which centers the popup on its anchor.
                foldersFragment.popup = new PopupMenu(activity, imageFilterView, 17);
                MenuInflater menuInflater = foldersFragment.popup.getMenuInflater();
                Intrinsics.checkNotNullExpressionValue(menuInflater, "popup.menuInflater");
                PopupMenu popup = foldersFragment.popup;
                if (popup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popup");
                    throw null;
                }
                menuInflater.inflate(R.menu.folder_multi, popup.getMenu());
                PopupMenu popup2 = foldersFragment.popup;
                if (popup2 != null) {
                    popup2.show();
                    PopupMenu popup3 = foldersFragment.popup;
                    if (popup3 != null) {
                        // The listener is attached after show, which still takes effect because
                        // PopupMenu consults it only when an item is tapped.
                        popup3.setOnMenuItemClickListener(new FolderMultiDeleteListener(foldersFragment, activity));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("popup");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popup");
                    throw null;
                }
            }
            // When the activity check fails, the method returns without building or showing a
            // popup.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
