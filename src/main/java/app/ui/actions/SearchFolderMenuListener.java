/*
 * Handles the popup menu of a folder row in search results: rename, delete or lock. Each branch
 * passes an event key to trackEvent and then checks the FileEntry at position in the fragment's
 * folderList. An entry with no password is acted on directly, while one with a password goes to
 * showVerifyDialog with 2 for rename, 1 for delete and 3 for lock. Known ids return true, and any
 * other id or a null item returns false.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SearchFolderFragment;

import dialogs.DialogFactory;

import java.util.ArrayList;

import app.storage.FileEntry;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import kotlin.jvm.internal.Intrinsics;
import windows.WindowUtils;

public final class SearchFolderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SearchFolderFragment fragment;
    /**
     * Index into fragment.folderList; get throws if the list has fewer entries by the time an item
     * is chosen.
     */
    public final int position;

    public SearchFolderMenuListener(SearchFolderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int position = this.position;
        int DEFAULT_MODE = SearchFolderFragment.DEFAULT_MODE;
        SearchFolderFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Integer valueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        // The list is read once per click, and its elements are cast to FileEntry.
        ArrayList folderList = fragment.folderList;
        if (valueOf != null && valueOf.intValue() == R.id.folder_rename) {
            fragment.trackEvent("folder_search_rename");
            if (((FileEntry) folderList.get(position)).password == null) {
                fragment.renameFolder(position);
            } else {
                fragment.showVerifyDialog(position, 2);
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.folder_delete) {
            fragment.trackEvent("folder_search_delete");
            if (((FileEntry) folderList.get(position)).password == null) {
                fragment.deleteFolder(position);
            } else {
                fragment.showVerifyDialog(position, 1);
            }
        } else if (valueOf == null || valueOf.intValue() != R.id.folder_lock) {
            return false;
        } else {
            fragment.trackEvent("folder_search_lock");
            // Only a folder without a password gets the new-password dialog.
            if (((FileEntry) folderList.get(position)).password == null) {
                androidx.fragment.app.FragmentActivity x = fragment.getActivity();
                // No dialog is built when the fragment is detached or hosted elsewhere, and the
                // method still returns true.
                if (x != null && (x instanceof MainActivity)) {
                    Dialog dialog = DialogFactory.create(x, 1, false);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowUtils.applyBackground(0, window);
                    }
                    // The layout supplies two password fields plus the cancel and OK buttons
                    // looked up below.
                    dialog.setContentView(R.layout.new_password_dialog);
                    TextView textView = (TextView) dialog.findViewById(R.id.cancelClickNewPass);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.okClick_newPassword);
                    EditText editText = (EditText) dialog.findViewById(R.id.et_password_1);
                    EditText editText2 = (EditText) dialog.findViewById(R.id.et_password_2);
                    dialog.show();
                    // The background job receives only the first password field and the activity.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchFolderPasswordDialogJob(editText, x, null));
                    Intrinsics.checkNotNullExpressionValue(textView, "cancel");
                    views.ViewBinder.setClickAction(textView, new DialogCloseAction(dialog));
                    Intrinsics.checkNotNullExpressionValue(textView2, "okBtn");
                    // Both fields, the fragment, the position and the dialog go to the confirm
                    // action.
                    views.ViewBinder.setClickAction(textView2, new PasswordConfirmAction(editText, editText2, fragment, position, dialog));
                }
            } else {
                fragment.showVerifyDialog(position, 3);
            }
        }
        return true;
    }
}
