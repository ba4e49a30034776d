/*
 * Dialog confirm handler that deletes the search result at the stored position from disk, then on
 * success starts RemoveDeletedPdfTask on the IO dispatcher with the path and position, or on
 * failure shows an error toast; the dialog is dismissed in both cases.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.DialogInterface;
import android.widget.Toast;

import kotlinx.coroutines.BuildersKt;
import com.veltazo.pdf.fragments.SearchFragment;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import model.FileItem;

import java.util.ArrayList;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class DeletePdfListener implements DialogInterface.OnClickListener {
    public final SearchFragment fragment;
    /**
     * Index into searchFragment.searchList; it must still point at the intended item when the
     * click arrives, and an index out of range throws from get.
     */
    public final int position;

    public DeletePdfListener(SearchFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        ArrayList arrayList = searchFragment.searchList;
        int position = this.position;
        if (((FileItem) arrayList.get(position)).file.delete()) {
            // The path is read after delete; a File keeps its path after the file is removed, so
            // it is still there to hand to the background task.
            String absolutePath = ((FileItem) arrayList.get(position)).file.getAbsolutePath();
            if (absolutePath != null) {
                // the list update for the deleted file runs in the background
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                RemoveDeletedPdfTask task = new RemoveDeletedPdfTask(searchFragment, absolutePath, position, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            }
        } else {
            Toast.makeText(searchFragment.e0(), searchFragment.D().getString(R.string.unable_to_delete_pdf), Toast.LENGTH_SHORT).show();
        }
        dialogInterface.dismiss();
    }
}
