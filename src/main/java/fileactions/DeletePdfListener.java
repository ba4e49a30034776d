/*
 * Handles the confirm button of a delete dialog for one entry of Repository.wordDocs. It deletes
 * the file on disk. On success, and only when the fragment's activity is a MainActivity, it runs
 * DeleteWordContinuation.deleteFromDatabase on the IO dispatcher with the path, activity, item and
 * fragment. A failed delete shows the unable_to_delete_pdf toast, and the dialog closes either
 * way.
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

public final class DeletePdfListener implements DialogInterface.OnClickListener {

    public final WordFragment owner;
    /**
     * Index into Repository.wordDocs, resolved when the button is clicked rather than when the
     * dialog was built, so an index past the end of the list throws IndexOutOfBoundsException.
     */
    public final int position;

    public DeletePdfListener(WordFragment allFilesFragment, int position) {
        this.owner = allFilesFragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WordFragment allFilesFragment = this.owner;
        ArrayList arrayList = Repository.wordDocs;
        int position = this.position;
        if (((FileItem) arrayList.get(position)).file.delete()) {
            // The path and item come from the same list position as the deleted file, and a File
            // keeps its path after deletion.
            String absolutePath = ((FileItem) arrayList.get(position)).file.getAbsolutePath();
            FileItem fileItem = (FileItem) arrayList.get(position);
            if (absolutePath != null) {
                FragmentActivity activity = allFilesFragment.x();
                // When the activity is missing or is not a MainActivity, the file is removed from
                // disk but deleteFromDatabase is never called.
                if ((activity != null && (activity instanceof MainActivity))) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DeleteWordContinuation(absolutePath, activity, fileItem, allFilesFragment).deleteFromDatabase(cont));
                }
            }
        } else {
            Toast.makeText(allFilesFragment.e0(), allFilesFragment.D().getString(R.string.unable_to_delete_pdf), Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed whether or not the delete succeeded.
        dialogInterface.dismiss();
    }
}
