/*
 * Action for the files screen's multi-options button that builds a PopupMenu anchored to the
 * button, inflates the file_multi menu, shows it and routes item clicks to a FilesMenuListener
 * bound to the fragment and activity. The popup lands in the fragment's optionsPopup field,
 * replacing any previous one, and setScreenName("files_multi_options") is called whether or not
 * the popup was built.
 */
package app.ui.actions;

import android.view.MenuInflater;
import android.widget.PopupMenu;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FilesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class MultiOptionsAction extends Lambda implements Function0 {
    public final FilesFragment fragment;

    public MultiOptionsAction(FilesFragment filesFragment) {
        super(0);
        this.fragment = filesFragment;
    }

    @Override
    public final Object invoke() {
        FilesFragment filesFragment = this.fragment;
        // getBinding is used directly, with no null check here, unlike the folders handler.
        ImageFilterView imageFilterView = filesFragment.getBinding().multiOptions;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "binding.multiOptions");
        FragmentActivity activity = filesFragment.x();
        // The menu is built only when x() returns a MainActivity; otherwise the method skips
        // straight to setScreenName.
        if (activity != null && activity instanceof MainActivity) {
            // Gravity 17 is Gravity.CENTER, centering the popup on its anchor.
            filesFragment.optionsPopup = new PopupMenu(activity, imageFilterView, 17);
            MenuInflater menuInflater = filesFragment.optionsPopup.getMenuInflater();
            Intrinsics.checkNotNullExpressionValue(menuInflater, "popup.menuInflater");
            PopupMenu popup = filesFragment.optionsPopup;
            if (popup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popup");
                throw null;
            }
            menuInflater.inflate(R.menu.file_multi, popup.getMenu());
            PopupMenu popup2 = filesFragment.optionsPopup;
            if (popup2 != null) {
                popup2.show();
                PopupMenu popup3 = filesFragment.optionsPopup;
                if (popup3 != null) {
                    // The click listener is attached after show; PopupMenu uses it only when an
                    // item is tapped.
                    popup3.setOnMenuItemClickListener(new FilesMenuListener(filesFragment, activity));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("popup");
                throw null;
            }
        }
        filesFragment.setScreenName("files_multi_options");
        return Unit.INSTANCE;
    }
}
