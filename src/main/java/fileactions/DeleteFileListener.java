/*
 * Handles the confirm button of a delete dialog for one entry of Repository.pdfFiles. It deletes
 * the file on disk. On success it launches deletePdf on the IO dispatcher with the path, activity,
 * item and fragment, but only when the fragment's activity is a MainActivity. On failure it shows
 * the unable_to_delete_pdf toast. The dialog is dismissed in every case.
 */
package fileactions;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import model.FileItem;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import app.repository.Repository;

public final class DeleteFileListener implements DialogInterface.OnClickListener {

    public final FileListFragment owner;
    /**
     * Index into Repository.pdfFiles, read only at click time. If the list changes while the
     * dialog is open, it points at whatever item is there then, and an index past the end throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public DeleteFileListener(FileListFragment fileListFragment, int position) {
        this.owner = fileListFragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FileListFragment fileListFragment = this.owner;
        ArrayList arrayList = Repository.pdfFiles;
        int position = this.position;
        if (((FileItem) arrayList.get(position)).file.delete()) {
            // The path and item are read after deletion, which works because a File object keeps
            // its path after the file is gone.
            String absolutePath = ((FileItem) arrayList.get(position)).file.getAbsolutePath();
            FileItem fileItem = (FileItem) arrayList.get(position);
            if (absolutePath != null) {
                FragmentActivity activity = fileListFragment.x();
                // For any other activity type, or none, the file is already deleted on disk but
                // deletePdf does not run.
                if ((activity != null && (activity instanceof MainActivity))) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DeletePdfContinuationKt.deletePdf(absolutePath, activity, fileItem, fileListFragment, cont));
                }
            }
        } else {
            Toast.makeText(fileListFragment.e0(), fileListFragment.D().getString(R.string.unable_to_delete_pdf), Toast.LENGTH_SHORT).show();
        }
        // Runs on both the success and failure branches.
        dialogInterface.dismiss();
    }
}
