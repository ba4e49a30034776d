/*
 * Rename action for the search screen's rename dialog, run when its OK button is pressed. An empty
 * name only sets an error on the field and keeps the dialog open. Otherwise the keyboard is
 * hidden, a target file is built from the new name plus the old file's extension in the folder of
 * the list entry at position, and the rename is attempted. On success, follow-up work goes to
 * SearchRenameCoroutine on the IO dispatcher. A name conflict or a missing source shows a message
 * through a main-thread coroutine. The dialog is dismissed after any of these outcomes.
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
import kotlin.Unit;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import model.FileItem;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SearchFragment;

import java.io.File;
import java.io.IOException;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class RenameFileAction2 extends Lambda implements Function0 {
    public final EditText text;
    public final SearchFragment fragment;
    public final FragmentActivity context;
    public final String filePath;
    public final int position;
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        if (TextUtils.isEmpty(this.text.getText().toString())) {
            this.text.setError(this.fragment.D().getString(R.string.enter_file_name_first));
        } else {
            // The context must be a MainActivity, because both casts here depend on it.
            FragmentActivity context = this.context;
            ((MainActivity) context).hideKeyboard(context);
            File file = new File(this.filePath);
            MainActivity mainActivity = (MainActivity) context;
            String extension = mainActivity.getFileExtension(file);
            File oldFile = file;
            // The folder comes from the search list entry at position, while the source comes from
            // filePath, so both must refer to the same entry. The user types only the base name,
            // and the old extension is appended to it.
            File file2 = new File(((FileItem) this.fragment.searchList.get(this.position)).file.getParent(), this.text.getText() + extension);
            try {
                // createNewFile returns false when a file with the new name already exists, and
                // that case is treated as a name conflict. An IOException from it lands in the
                // outer catch.
                if (file2.createNewFile()) {
                    if (oldFile.exists()) {
                        try {
                            // renameTo moves the source onto the file just created. A false result
                            // shows the rename-failed message and leaves the list untouched.
                            if (!oldFile.renameTo(file2)) {
                                Toast.makeText(this.context, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
                            } else {
                                // The adapter is called for this position before the background
                                // coroutine receives the new and the old file.
                                this.fragment.getAdapter().a.c(this.position);
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchRenameCoroutine(this.context, file2, this.fragment, this.position, oldFile, null));
                            }
                        } catch (Exception e) {
                            // Exceptions from the rename are only logged; the dialog is still
                            // dismissed below.
                            Log.i("TAG", "showRenameDialog: " + e.getMessage());
                        }
                    } else {
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileNotFoundToastAction(this.context, this.fragment, null));
                    }
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchNameConflictToastAction(this.context, this.fragment, null));

                }
            } catch (IOException ignored) {
                Toast.makeText(this.context, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            }
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public RenameFileAction2(EditText editText, SearchFragment searchFragment, FragmentActivity context, String filePath, int position, Dialog dialog) {
        super(0);
        this.text = editText;
        this.fragment = searchFragment;
        this.context = context;
        this.filePath = filePath;
        this.position = position;
        this.dialog = dialog;
    }
}
