/*
 * Runs when the rename dialog is confirmed for an entry of Repository.allDocs: it checks the typed
 * name, builds a target file in the entry's folder with the original extension, creates it empty
 * and renames the original onto it. On success the adapter row and the repository path are
 * updated, and AllRenameCallback continues afterwards on the IO dispatcher; a taken name or a
 * missing source is reported by a toast launched on the main dispatcher.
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

public final class AllRenameAction extends Lambda implements Function0 {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ Dialog $dialog;
    public final /* synthetic */ EditText $edtFile;
    public final /* synthetic */ FilesListFragment2 fragment;
    public final /* synthetic */ String $filePath;
    /**
     * Index into Repository.allDocs, read again at each step below.
     */
    public final /* synthetic */ int $position;

    public AllRenameAction(EditText editText, FilesListFragment2 allFragment, FragmentActivity activity, String filePath, int position, Dialog dialog) {
        super(0);
        this.$edtFile = editText;
        this.fragment = allFragment;
        this.$activity = activity;
        this.$filePath = filePath;
        this.$position = position;
        this.$dialog = dialog;
    }

    @Override // Function0
    public final Object invoke() {
        // The text is trimmed only for this test, so a name of spaces counts as empty; the dialog
        // then stays open with an error on the field.
        if (TextUtils.isEmpty(StringsKt.trim(this.$edtFile.getText().toString()).toString())) {
            this.$edtFile.setError(this.fragment.D().getString(R.string.enter_file_name_first));
        } else {
            MainActivity mainActivity = (MainActivity) this.$activity;
            Intrinsics.checkNotNullExpressionValue(this.$activity, "context");
            mainActivity.getClass();
            MainActivity.prepareFileAction(this.$activity);
            // String.valueOf turns a null path into the text "null" instead of throwing.
            File originalFile = new File(String.valueOf(this.$filePath));
            String originalFileExtension = MainActivity.getFileExtension(originalFile);
            ArrayList<FileItem> arrayList = Repository.allDocs;
            final FileItem fileModel = arrayList != null ? arrayList.get(this.$position) : null;
            // The folder comes from the list entry, not from $filePath; when the list or the
            // entry's file is null, the parent is null and the new File holds just the name.
            final String parentForCreation = (fileModel != null && fileModel.file != null) ? fileModel.file.getParent() : null;
            // The name is taken untrimmed; for example, if getFileExtension returns ".pdf", typing
            // "report" gives report.pdf.
            String newName = this.$edtFile.getText() + originalFileExtension;
            File userFile = new File(parentForCreation, newName);
            try {
                // createNewFile returns false when a file with that name already exists, which is
                // taken as a name clash; an I/O error throws IOException and reaches the outer
                // catch.
                if (!userFile.createNewFile()) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AllSameNameToast(this.$activity, this.fragment, null));
                } else if (!originalFile.exists()) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AllFileNotFoundToast(this.$activity, this.fragment, null));
                } else {
                    try {
                        // The original is renamed onto the empty target just created; a false
                        // result shows rename_failed on the calling thread.
                        if (!originalFile.renameTo(userFile)) {
                            Toast.makeText(this.$activity, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
                        } else {
                            final DocumentAdapter mAdapter = this.fragment.getAdapter();
                            if (mAdapter != null) {
                                // Throws NullPointerException if Repository.allDocs is null.
                                Intrinsics.checkNotNull(arrayList);
                                final FileItem itemToUpdate = arrayList.get(this.$position);
                                mAdapter.updateItemFile(itemToUpdate, userFile);
                            }
                            FileItem fileModelToUpdate = arrayList != null ? arrayList.get(this.$position) : null;
                            Intrinsics.checkNotNull(fileModelToUpdate);
                            // The adapter is given the new file first, then the repository;
                            // AllRenameCallback receives both the new and the original file.
                            Repository.updateFilePath(fileModelToUpdate, userFile, new AllRenameCallback(userFile, originalFile, this.$activity, this.fragment));
                        }
                    } catch (Exception e) {
                        Log.i("TAG", "showRenameDialog: " + e.getMessage());
                    }
                }
            } catch (IOException unused) {
                Toast.makeText(this.$activity, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            }
            // Reached after each outcome handled above, including the logged exception and the
            // IOException cases.
            this.$dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
