/*
 * Handles confirmation of the rename dialog for an entry of Repository.wordDocs: with a non-blank
 * name it creates an empty file named by the user plus the original extension in that entry's
 * folder and renames the original onto it. On success the file adapter's row and the repository
 * path are updated and WordRenameCallback continues on the IO dispatcher; a clash or a missing
 * source is reported by a toast launched on the main dispatcher.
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

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class WordRenameAction extends Lambda implements Function0 {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ Dialog $dialog;
    public final /* synthetic */ EditText $edtFile;
    public final /* synthetic */ WordFragment fragment;
    public final /* synthetic */ String $filePath;
    /**
     * Index into Repository.wordDocs, used for the target folder and again for both updates after
     * a successful rename.
     */
    public final /* synthetic */ int $position;

    public WordRenameAction(EditText editText, WordFragment wordFragment, FragmentActivity activity, String filePath, int position, Dialog dialog) {
        super(0);
        this.$edtFile = editText;
        this.fragment = wordFragment;
        this.$activity = activity;
        this.$filePath = filePath;
        this.$position = position;
        this.$dialog = dialog;
    }

    @Override // Function0
    public final Object invoke() {
        // A blank name, after trimming, keeps the dialog open with an error on the field.
        if (TextUtils.isEmpty(StringsKt.trim(this.$edtFile.getText().toString()).toString())) {
            this.$edtFile.setError(this.fragment.D().getString(R.string.enter_file_name_first));
        } else {
            MainActivity mainActivity = (MainActivity) this.$activity;
            Intrinsics.checkNotNullExpressionValue(this.$activity, "context");
            mainActivity.getClass();
            MainActivity.prepareFileAction(this.$activity);
            File originalFile = new File(this.$filePath);
            String originalFileExtension = MainActivity.getFileExtension(originalFile);
            // No null check is made here: wordDocs, the entry and its file must be non-null or a
            // NullPointerException is thrown before the try. The name is untrimmed, so "memo" with
            // ".docx" from getFileExtension gives memo.docx.
            File userFile = new File(((FileItem) Repository.wordDocs.get(this.$position)).file.getParent(), this.$edtFile.getText() + originalFileExtension);
            try {
                // createNewFile returns false if the name is already taken; an IOException goes to
                // the outer catch and shows rename_failed.
                if (!userFile.createNewFile()) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new WordSameNameToast(this.$activity, this.fragment, null));
                } else if (!originalFile.exists()) {
                    // The target exists at this point but the source does not.
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new WordFileNotFoundToast(this.$activity, this.fragment, null));
                } else {
                    try {
                        // A false renameTo shows rename_failed on the calling thread.
                        if (!originalFile.renameTo(userFile)) {
                            Toast.makeText(this.$activity, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
                        } else {
                            // getFileAdapter may return null, in which case only the repository is
                            // updated.
                            final DocumentAdapter mAdapter = this.fragment.getFileAdapter();
                            if (mAdapter != null) {
                                FileItem itemToUpdate = (FileItem) Repository.wordDocs.get(this.$position);
                                mAdapter.updateItemFile(itemToUpdate, userFile);
                            }
                            FileItem fileModelToUpdate = (FileItem) Repository.wordDocs.get(this.$position);
                            // WordRenameCallback is given the new file and then the original.
                            Repository.updateFilePath(fileModelToUpdate, userFile, new WordRenameCallback(userFile, originalFile, this.$activity, this.fragment));
                        }
                    } catch (Exception e) {
                        Log.i("TAG", "showRenameDialog: " + e.getMessage());
                    }
                }
            } catch (IOException unused) {
                Toast.makeText(this.$activity, this.fragment.D().getString(R.string.rename_failed), Toast.LENGTH_SHORT).show();
            }
            // Closes the dialog after each handled outcome once the name passed the check.
            this.$dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
