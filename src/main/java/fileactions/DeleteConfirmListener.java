/*
 * Confirm-button handler for deleting the Repository.textFiles entry at a fixed position. It
 * deletes the entry's file from disk; if that succeeds and x() on the fragment gives a
 * MainActivity, it launches deleteFromDatabaseCoroutine3 on an IO-dispatcher scope with the path,
 * activity, list item and fragment, and if it fails it shows the unable_to_delete_pdf toast. The
 * dialog is dismissed either way.
 */
package fileactions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import model.FileItem;
import app.repository.Repository;

import java.util.ArrayList;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ FileListPageFragment fragment;
    public final /* synthetic */ int $position;

    public DeleteConfirmListener(FileListPageFragment fileListPageFragment, int position) {
        this.fragment = fileListPageFragment;
        this.$position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FileListPageFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList<FileItem> arrayList = Repository.textFiles;
        int $position = this.$position;
        // get throws if textFiles is null or $position is out of range, before anything is
        // deleted.
        FileItem deletePdfFileModel = arrayList.get($position);
        if (deletePdfFileModel.file.delete()) {
            // getAbsolutePath only uses the stored path, so it works after the file is gone; the
            // list entry itself is not removed here.
            String pdfFilePath = arrayList.get($position).file.getAbsolutePath();
            FileItem fileModel = arrayList.get($position);
            if (pdfFilePath != null) {
                FragmentActivity activity = this$0.x();
                if (activity != null && (activity instanceof MainActivity)) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DeleteFromDatabaseCoroutine3Kt.deleteFromDatabaseCoroutine3(pdfFilePath, activity, fileModel, this$0, cont));
                }
            }
        } else {
            Toast.makeText(this$0.e0(), this$0.D().getString(R.string.unable_to_delete_pdf), Toast.LENGTH_SHORT).show();
        }
        // Runs on both the success and the failure branch.
        dialogInterface.dismiss();
    }
}
