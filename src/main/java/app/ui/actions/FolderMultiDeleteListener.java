/*
 * Handles the folders popup item that deletes every selected folder. It records the event and
 * shows a toast when FolderSelectionAdapter.selectedItems is empty. Otherwise it opens a
 * confirmation dialog whose delete button hands off to FoldersDeleteDialogListener. Any other menu
 * id is left unhandled.
 */
package app.ui.actions;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FoldersFragment;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.FolderSelectionAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FolderMultiDeleteListener implements PopupMenu.OnMenuItemClickListener {
    public final FragmentActivity activity;
    public final FoldersFragment folders;

    public FolderMultiDeleteListener(FoldersFragment foldersFragment, FragmentActivity fragmentActivity) {
        this.folders = foldersFragment;
        this.activity = fragmentActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        FoldersFragment foldersFragment = this.folders;
        Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "$it");
        // Only folder_multi_del counts as handled; for a null item or another id the method
        // returns false and does nothing else.
        if (menuItem == null || menuItem.getItemId() != R.id.folder_multi_del) {
            handled = false;
        } else {
            handled = true;
        }
        if (handled) {
            foldersFragment.openPath("folder_multi_delete");
            // selectedItems is shared static state on the adapter, so this check sees selections
            // made in the adapter without any reference being passed in.
            if (!FolderSelectionAdapter.selectedItems.isEmpty()) {
                FragmentActivity it2 = foldersFragment.getActivity();
                // The dialog uses the fragment's current activity, while the toast uses the
                // activity captured at construction. A detached fragment or a non-MainActivity
                // host shows no dialog.
                if (it2 != null && (it2 instanceof MainActivity)) {
                    MaterialAlertDialogBuilder clearDialogBuilder = new MaterialAlertDialogBuilder(it2);
                    String string = foldersFragment.getResources().getString(R.string.delete);
                    AlertController.AlertParams alertParams = clearDialogBuilder.params;
                    alertParams.mTitle = string;
                    alertParams.mMessage = foldersFragment.getResources().getString(R.string.deletethisfolder2);
                    clearDialogBuilder.setNegativeButton(foldersFragment.getResources().getString(R.string.cancel), new DismissDialogListener4());
                    // The positive button receives the fragment and activity, and the deletion
                    // itself happens in FoldersDeleteDialogListener, not here.
                    clearDialogBuilder.setPositiveButton(foldersFragment.getResources().getString(R.string.delete), new FoldersDeleteDialogListener(foldersFragment, it2));
                    clearDialogBuilder.show();
                }
            } else {
                Toast.makeText(fragmentActivity, foldersFragment.getResources().getString(R.string.please_select_folders_first), Toast.LENGTH_SHORT).show();
            }
        }

        return handled;
    }
}
