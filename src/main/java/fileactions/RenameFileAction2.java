/*
 * Runs when a rename dialog is confirmed. A blank name sets an error on the input and leaves the
 * dialog open. Otherwise it hides the keyboard and builds the target in the directory of
 * Repository.spreadsheetFiles[position], reserves that name with createNewFile, and renames the
 * source onto it. On success it updates the adapter item and the repository path, passing a
 * MoveFileAction with the files swapped. A taken name or a missing source launches a toast task on
 * the main dispatcher, and a failed rename shows rename_failed. The dialog is then dismissed on
 * every path past the blank check.
 */
package fileactions;

import kotlinx.coroutines.CoroutineScopeKt;

import app.adapters.DocumentAdapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import model.FileItem;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import app.repository.Repository;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class RenameFileAction2 extends Lambda implements Function0 {

    public final EditText nameInput;
    public final FileListFragment2 fragment;
    public final FragmentActivity context;
    /**
     * Path of the file being renamed. The target's directory comes from the repository item at
     * position, not from this path.
     */
    public final String sourcePath;
    public final int position;
    public final Dialog dialog;

    public RenameFileAction2(EditText editText, FileListFragment2 excelFragment, FragmentActivity activity, String sourcePath, int position, Dialog dialog) {
        super(0);
        this.nameInput = editText;
        this.fragment = excelFragment;
        this.context = activity;
        this.sourcePath = sourcePath;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Trimming makes whitespace-only input count as empty. In that case the method returns
        // without dismissing, so the user can correct the name.
        if (TextUtils.isEmpty(StringsKt.trim(this.nameInput.getText().toString()).toString())) {
            this.nameInput.setError(this.fragment.D().getString(R.string.enter_file_name_first));
        } else {
            FragmentActivity activity = this.context;
            ((MainActivity) activity).getClass();
            MainActivity.hideKeyboard(activity);
            File file = new File(this.sourcePath);
            String extension = MainActivity.getFileExtension(file);
            ArrayList spreadsheetFiles = Repository.spreadsheetFiles;
            // The name is the raw input text, untrimmed, followed by the extension string of the
            // source, so leading or trailing spaces the user typed stay in the file name.
            File file2 = new File(((FileItem) spreadsheetFiles.get(this.position)).file.getParent(), this.nameInput.getText() + extension);
            try {
                // createNewFile returns false when the name already exists, which is how a clash
                // is detected. On success an empty file now sits at the target path before the
                // rename.
                if (file2.createNewFile()) {
                    if (file.exists()) {
                        try {
                            if (file.renameTo(file2)) {
                                // The item is looked up again at the same index after the rename,
                                // so the list must not have shifted meanwhile.
                                FileItem fileItem = (FileItem) spreadsheetFiles.get(this.position);
                                DocumentAdapter documentAdapter = this.fragment.getAdapter();
                                if (documentAdapter != null) {
                                    documentAdapter.updateItemFile(fileItem, file2);
                                }
                                // MoveFileAction gets file2 first and the original file second,
                                // the reverse of this rename.
                                Repository.updateFilePath(fileItem, file2, new MoveFileAction(file2, file, activity, this.fragment));
                            } else {
                                Toast.makeText(activity, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any exception from the rename, adapter or repository update is only
                            // logged, and the dialog is still dismissed below.
                            Log.i("TAG", "showRenameDialog: " + e.getMessage());
                        }
                    } else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileNotFoundToastTask(activity, this.fragment, null));
                    }
                } else {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SameNameExistsToastTask(activity, this.fragment, null));
                }
            } catch (IOException e) {
                Toast.makeText(activity, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            }
            // Reached after success, any failure toast or a logged exception, but not for a blank
            // name.
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
