/*
 * Handles confirmation of the rename dialog for an entry of Repository.slideFiles: after checking
 * the typed name it creates an empty file named by the user plus the original extension in that
 * entry's folder, then renames the original onto it. A successful rename updates the adapter row
 * and calls Repository.updateFilePath with a CopyFileAction holding both files; a clash or a
 * missing source is shown by a toast launched on the main dispatcher, and rename_failed is toasted
 * for a false renameTo or an IOException.
 */
package fileactions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.adapters.DocumentAdapter;
import com.veltazo.pdf.MainActivity;
import model.FileItem;
import app.repository.Repository;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class PowerPointRenameAction extends Lambda implements Function0 {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ Dialog $dialog;
    public final /* synthetic */ EditText $edtFile;
    public final /* synthetic */ FilesListFragment fragment;
    public final /* synthetic */ String $filePath;
    /**
     * Index into Repository.slideFiles, read once for the folder and twice more after a successful
     * rename.
     */
    public final /* synthetic */ int $position;

    public PowerPointRenameAction(EditText editText, FilesListFragment powerPointFragment, FragmentActivity activity, String filePath, int position, Dialog dialog) {
        super(0);
        this.$edtFile = editText;
        this.fragment = powerPointFragment;
        this.$activity = activity;
        this.$filePath = filePath;
        this.$position = position;
        this.$dialog = dialog;
    }

    @Override // Function0
    public final Object invoke() {
        // Trimming applies only to this emptiness test: blank input keeps the dialog open and
        // marks the field with an error.
        if (TextUtils.isEmpty(StringsKt.trim(this.$edtFile.getText().toString()).toString())) {
            this.$edtFile.setError(this.fragment.D().getString(R.string.enter_file_name_first));
        } else {
            MainActivity mainActivity = (MainActivity) this.$activity;
            Intrinsics.checkNotNullExpressionValue(this.$activity, "context");
            mainActivity.getClass();
            MainActivity.prepareFileAction(this.$activity);
            // new File throws NullPointerException if $filePath is null.
            File originalFile = new File(this.$filePath);
            String originalFileExtension = MainActivity.getFileExtension(originalFile);
            ArrayList<FileItem> arrayList = Repository.slideFiles;
            FileItem fileModel = arrayList != null ? arrayList.get(this.$position) : null;
            // If slideFiles or the entry's file is null, the parent is null and the target keeps
            // only the name.
            String parentForCreation = (fileModel != null && fileModel.file != null) ? fileModel.file.getParent() : null;
            // For example, "slides" with a getFileExtension result of ".pptx" gives slides.pptx;
            // the typed text is not trimmed here.
            String newName = this.$edtFile.getText() + originalFileExtension;
            File userFile = new File(parentForCreation, newName);
            try {
                // false means a file with that name already exists; the IOException case is
                // handled by the outer catch.
                if (!userFile.createNewFile()) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PowerPointSameNameToast(this.$activity, this.fragment, null));
                } else if (!originalFile.exists()) {
                    // Only reached after the target was created, when the source file is no longer
                    // there.
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PowerPointNotFoundToast(this.$activity, this.fragment, null));
                } else {
                    try {
                        // renameTo moves the original onto the target just created; on false,
                        // rename_failed is shown from the current thread.
                        if (!originalFile.renameTo(userFile)) {
                            Toast.makeText(this.$activity, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
                        } else {
                            final DocumentAdapter mAdapter = this.fragment.getAdapter();
                            if (mAdapter != null) {
                                FileItem itemToUpdate = (FileItem) Repository.slideFiles.get(this.$position);
                                mAdapter.updateItemFile(itemToUpdate, userFile);
                            }
                            FileItem tempModel = (FileItem) Repository.slideFiles.get(this.$position);
                            // The adapter row changes before the repository entry; CopyFileAction
                            // gets the new file first and the original second.
                            Repository.updateFilePath(tempModel, userFile, new CopyFileAction(userFile, originalFile, this.$activity, this.fragment));
                        }
                    } catch (Exception e) {
                        Log.i("TAG", "showRenameDialog: " + e.getMessage());
                    }
                }
            } catch (IOException unused) {
                Toast.makeText(this.$activity, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            }
            // The dialog closes after each outcome above once the name passed the check.
            this.$dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
