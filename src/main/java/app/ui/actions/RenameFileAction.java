/*
 * Runs when the rename dialog's OK button fires. It checks the entered name, renames the file on
 * disk, points the shared list entry at the new file and notifies the list adapter, then starts
 * RenameFileCoroutine on the IO dispatcher. The new name keeps the source file's extension and is
 * placed in the parent folder of the item at position in Repository.allDocs, while the file
 * actually moved is the one at path. A name clash and a missing source are reported by toast
 * coroutines on the main dispatcher; other failures show a rename-failed toast or are logged.
 */
package app.ui.actions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FilesFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import model.FileItem;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import app.repository.Repository;

public final class RenameFileAction extends Lambda implements Function0 {

    public final EditText nameField;
    public final FilesFragment fragment;
    public final FragmentActivity context;
    /**
     * Absolute path captured when the dialog opened; this is the source of the rename.
     */
    public final String path;
    public final int position;
    public final Dialog dialog;

    public RenameFileAction(EditText editText, FilesFragment filesFragment, FragmentActivity context, String str, int i, Dialog dialog) {
        super(0);
        this.nameField = editText;
        this.fragment = filesFragment;
        this.context = context;
        this.path = str;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        EditText editText = nameField;
        // Trimming is used only for this check: a blank or whitespace-only name shows an error and
        // leaves the dialog open.
        if (TextUtils.isEmpty(StringsKt.trim(editText.getText().toString()).toString())) {
            editText.setError(fragment.D().getString(R.string.enter_file_name_first));
        } else {
            FragmentActivity context = this.context;
            MainActivity.hideKeyboard(context);
            File source = new File(path);
            String extension = MainActivity.getFileExtension(source);
            ArrayList arrayList = Repository.allDocs;
            int position = this.position;
            FileItem fileItem;
            File file;
            // A null list, item or file gives a null parent, and File(null, name) then resolves
            // the name on its own, relative to the working directory.
            String parent = (arrayList == null || (fileItem = (FileItem) arrayList.get(position)) == null || (file = fileItem.file) == null) ? null : file.getParent();
            // The typed text is used untrimmed, so " notes" keeps its leading space in the new
            // file name.
            File target = new File(parent, editText.getText() + extension);
            try {
                // Creating the target first fails when a file with that name already exists.
                if (!target.createNewFile()) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileExistsToastAction(context, fragment, null));
                } else if (!source.exists()) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileNotFoundToast(context, fragment, null));
                } else {
                    try {
                        // renameTo reports failure by returning false rather than throwing, so
                        // that case gets its own toast.
                        if (!(source.renameTo(target))) {
                            Toast.makeText(context, fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
                        } else {
                            // The same list object is kept; only its file field is switched to the
                            // renamed target.
                            FileItem fileItem2 = arrayList != null ? (FileItem) arrayList.get(position) : null;
                            if (fileItem2 != null) {
                                fileItem2.file = target;
                            }
                            MutableLiveData<Boolean> permissionGranted = FilesFragment.permissionGranted;
                            RecyclerView.Adapter selectionAdapter = fragment.getSelectionAdapter();
                            if (selectionAdapter != null) {
                                selectionAdapter.a.c(position);
                            }
                            // Follow-up work runs on the IO dispatcher with the new and old files
                            // and the activity.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameFileCoroutine(fragment, target, source, context));
                        }
                    } catch (Exception e2) {
                        // Other exceptions during the rename are only logged, and the dialog is
                        // still dismissed.
                        Log.i("TAG", "showRenameDialog: " + e2.getMessage());
                    }
                }
            } catch (IOException e) {
                // createNewFile throws IOException, for example when the parent folder does not
                // exist, and that shows the rename-failed toast.
                Toast.makeText(context, fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            }
            // Reached after every attempt with a non-empty name, whether or not the rename
            // succeeded.
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
