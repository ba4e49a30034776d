/*
 * Handles the confirm button for deleting one entry of the shared Repository.slideFiles list. It
 * deletes the file on disk and then, only when the fragment's host is a MainActivity, starts an
 * IO-dispatcher coroutine running deleteFromDatabase with the path, activity, item and fragment.
 * If the disk delete fails, it shows a toast instead. The dialog is dismissed on every path that
 * does not throw.
 */
package fileactions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;

import java.util.ArrayList;

import model.FileItem;
import app.repository.Repository;
import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class TxtDeleteListener implements DialogInterface.OnClickListener {
    public final FilesListFragment fragment;
    /**
     * Position in Repository.slideFiles captured when the dialog was built; a list that has since
     * shrunk below it makes get throw.
     */
    public final int index;

    public TxtDeleteListener(FilesListFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FilesListFragment filesListFragment = this.fragment;
        ArrayList list = Repository.slideFiles;
        int index = this.index;
        // The path and item are read after delete(), which is fine because File keeps its path
        // after the file on disk is removed.
        if (((FileItem) list.get(index)).file.delete()) {
            String absolutePath = ((FileItem) list.get(index)).file.getAbsolutePath();
            FileItem fileItem = (FileItem) list.get(index);
            if (absolutePath != null) {
                FragmentActivity activity = filesListFragment.x();
                if (activity != null && activity instanceof MainActivity) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> DeleteFromDatabaseCoroutineKt.deleteFromDatabase(absolutePath, activity, fileItem, filesListFragment, cont));
                }
            }
        } else {
            Toast.makeText(filesListFragment.e0(), filesListFragment.getResources().getString(R.string.unable_to_delete_pdf), Toast.LENGTH_SHORT).show();
        }
        dialogInterface.dismiss();
    }
}
