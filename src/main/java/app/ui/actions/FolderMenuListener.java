/*
 * Handles the popup menu for one folder at a fixed list position, offering rename, delete and
 * lock. Each item records its event name, then looks up the folder in Repository.folders. A folder
 * without a password goes straight to the rename dialog, the delete dialog or a new-password
 * dialog. A protected folder instead goes to showPasswordDialog with code 2, 1 or 3 respectively.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FoldersFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import dialogs.DialogFactory;
import app.repository.Repository;
import views.ViewBinder;
import windows.WindowUtils;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FolderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FoldersFragment folders;
    public final int position;

    public FolderMenuListener(FoldersFragment foldersFragment, int i) {
        this.folders = foldersFragment;
        this.position = i;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.position;
        int mode = FoldersFragment.DEFAULT_MODE;
        FoldersFragment folders = this.folders;
        Intrinsics.checkNotNullParameter(folders, "this$0");
        boolean handled = true;
        // The nested checks test rename, then delete, then lock. A null item or any other id
        // leaves handled false, so the popup reports the click as not consumed.
        if (menuItem == null || menuItem.getItemId() != R.id.folder_rename) {
            if (menuItem == null || menuItem.getItemId() != R.id.folder_delete) {
                if (menuItem == null || menuItem.getItemId() != R.id.folder_lock) {
                    handled = false;
                } else {
                    folders.openPath("folder_lock");
                    // Repository.folders.get(i) throws if the stored position no longer fits the
                    // list, for example when folders were removed while the menu was open.
                    if (Repository.folders.get(i).password == null) {
                        FragmentActivity it = folders.getActivity();
                        // The dialog is built only when the fragment is attached to a
                        // MainActivity; otherwise the lock item still returns true with nothing
                        // shown.
                        if (it != null && (it instanceof MainActivity)) {
                            final Dialog dialog = DialogFactory.createDialog(it, 1, false);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                WindowUtils.setBackgroundColor(0, window);
                            }
                            dialog.setContentView(R.layout.new_password_dialog);
                            final EditText et_password_1 = dialog.findViewById(R.id.et_password_1);
                            final EditText et_password_2 = dialog.findViewById(R.id.et_password_2);
                            TextView cancel = dialog.findViewById(R.id.cancelClickNewPass);
                            TextView textView = (TextView) dialog.findViewById(R.id.okClick_newPassword);
                            // PasswordFocusJob gets the first field and the activity and runs on
                            // an IO-dispatched scope, after the dialog is already showing.
                            dialog.show();
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PasswordFocusJob(et_password_1, it, null));
                            Intrinsics.checkNotNullExpressionValue(cancel, "cancel");
                            ViewBinder.bindClick(cancel, new DismissDialogAction3(dialog));
                            Intrinsics.checkNotNullExpressionValue(textView, "okBtn");
                            // The OK button hands both fields, the fragment, the position and the
                            // dialog to PasswordConfirmAction2. This listener does no checking of
                            // the entered text itself.
                            ViewBinder.bindClick(textView, new PasswordConfirmAction2(et_password_1, et_password_2, folders, i, dialog));
                        }
                    } else {
                        // A folder that already has a password is routed to showPasswordDialog
                        // with code 3 instead of opening the new-password dialog.
                        folders.showPasswordDialog(i, 3);
                    }
                }
            } else {
                folders.openPath("folder_delete");
                if (Repository.folders.get(i).password == null) {
                    folders.showDeleteDialog(i);
                } else {
                    folders.showPasswordDialog(i, 1);
                }
            }
        } else {
            folders.openPath("folder_rename");
            if (Repository.folders.get(i).password == null) {
                folders.showRenameDialog(i);
            } else {
                folders.showPasswordDialog(i, 2);
            }
        }

        return handled;
    }
}
