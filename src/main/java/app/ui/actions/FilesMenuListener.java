/*
 * Handles clicks in the files popup menu for two items, multi-delete and multi-move. Delete reads
 * the adapter's shared static selection set. If it holds items and the fragment's activity is a
 * MainActivity, a confirm dialog is shown whose positive button hands off to
 * FilesFragmentClickListener. If the set is empty, a toast asks the user to select documents
 * first. Move opens the folder sheet. Any other item, or a null menu item, returns false so the
 * click is not consumed.
 */
package app.ui.actions;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FilesFragment;

import app.adapters.DocumentAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FilesMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FragmentActivity activity;
    public final FilesFragment filesFragment;

    public FilesMenuListener(FilesFragment filesFragment, FragmentActivity fragmentActivity) {
        this.filesFragment = filesFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FilesFragment fragment = filesFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity it = activity;
        Intrinsics.checkNotNullParameter(it, "$it");
        // A null menu item gives a null id, which skips both item checks and ends in the return
        // false branch.
        Integer itemId = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        if (itemId != null && itemId.intValue() == R.id.folder_multi_delete) {
            fragment.setScreenName("files_multi_delete");
            if (!DocumentAdapter.selectedItems.isEmpty()) {
                FragmentActivity activity = fragment.getActivity();
                // If the activity is gone or is not a MainActivity, no dialog appears but the
                // click still counts as handled.
                if (activity != null && (activity instanceof MainActivity)) {
                    MaterialAlertDialogBuilder clearDialogBuilder = new MaterialAlertDialogBuilder(activity);
                    clearDialogBuilder.setTitle(fragment.getResources().getString(R.string.delete));
                    clearDialogBuilder.setMessage(fragment.getResources().getString(R.string.deletethismulti));
                    clearDialogBuilder.setNegativeButton(fragment.getResources().getString(R.string.cancel), new DismissDialogListener2());
                    clearDialogBuilder.setPositiveButton(fragment.getResources().getString(R.string.delete), new FilesFragmentClickListener(fragment));
                    clearDialogBuilder.show();
                }
            } else {
                // The toast uses the activity captured at construction, while the dialog above
                // uses the fragment's current activity.
                Toast.makeText(it, fragment.getResources().getString(R.string.please_select_documents_first), Toast.LENGTH_SHORT).show();
            }
        } else if (itemId == null || itemId.intValue() != R.id.folder_multi_move) {
            return false;
        } else {
            fragment.setScreenName("files_multi_move");
            fragment.showFolderSheet();
        }
        return true;
    }
}
