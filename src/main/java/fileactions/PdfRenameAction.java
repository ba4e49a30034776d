/*
 * Runs when the PDF rename dialog is confirmed. It checks the typed name, builds the target file
 * in the folder of the current Repository.pdfFiles entry, and renames the file on disk. An
 * existing target leads to a same-name toast and a missing source to a not-found toast, both shown
 * through main-dispatcher coroutines. A successful rename updates the fragment's adapter and then
 * Repository.updateFile, which is handed a RenamePdfCallback for the follow-up work. The dialog
 * stays open only when the name is blank.
 */
package fileactions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import model.FileItem;
import app.repository.Repository;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import app.adapters.DocumentAdapter;

public final class PdfRenameAction extends Lambda implements Function0 {
    public final EditText editText;
    public final FileListFragment fragment;
    public final FragmentActivity activity;
    /**
     * Path of the file being renamed; only its extension and its existence are used, while the
     * target folder comes from the list entry at index.
     */
    public final String pdfPath;
    public final int index;
    public final Dialog renameDialogs;

    public PdfRenameAction(EditText editText, FileListFragment pdfsFragment, FragmentActivity activity, String str, int i, Dialog dialog) {
        super(0);
        this.editText = editText;
        this.fragment = pdfsFragment;
        this.activity = activity;
        this.pdfPath = str;
        this.index = i;
        this.renameDialogs = dialog;
    }

    @Override
    public final Object invoke() {
        EditText editText = this.editText;
        // Trimming applies only to this blank check; the untrimmed text builds the name, so "   "
        // is rejected while " a " keeps its spaces.
        boolean empty = TextUtils.isEmpty(StringsKt.trim(editText.getText().toString()).toString());
        FileListFragment fragment = this.fragment;
        if (empty) {
            editText.setError(fragment.getResources().getString(R.string.enter_file_name_first));
        } else {
            FragmentActivity activity = this.activity;
            // The hosting activity is required to be a MainActivity
            MainActivity.hideKeyboard(activity);
            File file = new File(this.pdfPath);
            MainActivity mainActivity1 = (MainActivity) activity;
            String extension = MainActivity.getFileExtension(file);
            ArrayList currentFiles = Repository.pdfFiles;
            int index = this.index;
            FileItem fileItem;
            File itemFile;
            String parent;
            // Takes the folder of the list entry at index; a null list, item or file gives a null
            // parent, and new File(null, name) is then a relative File holding just the name.
            if (currentFiles != null && (fileItem = (FileItem) currentFiles.get(index)) != null && (itemFile = fileItem.file) != null) {
                parent = itemFile.getParent();
            } else {
                parent = null;
            }
            // For example, text "report" with getFileExtension returning ".pdf" gives
            // "report.pdf".
            String newName = editText.getText() + extension;
            File newFile = new File(parent, newName);
            try {
                // createNewFile returns false when the target already exists, which routes to the
                // same-name message; an IOException from it goes to the outer catch and shows
                // "rename failed".
                if (!newFile.createNewFile()) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PdfSameNameAction(activity, fragment, null));
                } else if (!file.exists()) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PdfFileNotFoundAction(activity, fragment, null));
                } else {
                    // Any exception from renameTo or from the adapter and repository updates is
                    // only logged, and the dialog still closes below.
                    try {
                        if (!file.renameTo(newFile)) {
                            Toast.makeText(activity, fragment.getResources().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
                        } else {
                            DocumentAdapter adapter = fragment.getAdapter();
                            if (adapter != null) {
                                adapter.updateItem((FileItem) Repository.pdfFiles.get(index), newFile);
                            }
                            // The adapter is updated before the repository so the visible row
                            // shows the new file; updateFile receives the same list entry plus the
                            // callback that carries both the old and the new File.
                            Repository.updateFile((FileItem) Repository.pdfFiles.get(index), newFile, new RenamePdfCallback(newFile, file, activity, fragment));
                        }
                    } catch (Exception e) {
                        Log.i("TAG", "showRenameDialog: " + e.getMessage());
                    }
                }
            } catch (IOException e) {
                Toast.makeText(activity, fragment.getResources().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            }
            // Reached after every branch that does not throw, so the dialog closes even when the
            // rename failed or was refused.
            this.renameDialogs.dismiss();
        }
        return Unit.INSTANCE;
    }
}
