/*
 * Dialog button handler that deletes the file at a given list position from disk and then starts a
 * follow-up coroutine. classId picks the fragment type: 0 casts to FilesFragment and launches
 * DeleteFromDatabaseCoroutine, any other value casts to FilesListFragment2 and launches
 * deleteFromDatabaseCoroutine2, and both branches read the shared Repository.allDocs list. The
 * disk delete runs on the click thread; the follow-up runs on Dispatchers.IO and only when the
 * host activity is MainActivity. The dialog is dismissed in every branch that does not throw.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.MutableLiveData;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FilesFragment;

import kotlinx.coroutines.Dispatchers;
import fileactions.DeleteFromDatabaseCoroutine2Kt;
import fileactions.FilesListFragment2;
import model.FileItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.repository.Repository;

import java.util.ArrayList;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class DeleteFileListener implements DialogInterface.OnClickListener {
    public final Fragment $fragment;
    /**
     * Index into Repository.allDocs of the file to delete.
     */
    public final int $position;
    // Selects which fragment the listener was created for
    public final int classId;

    public DeleteFileListener(Fragment fragment, int position, int classId) {
        this.classId = classId;
        this.$fragment = fragment;
        this.$position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Set only inside the branch taken; stays false when the host is not MainActivity, which
        // skips the follow-up job.
        boolean isMainActivity = false;
        int classId = this.classId;
        final int position = this.$position;
        final Fragment fragment = this.$fragment;
        switch (classId) {
            case 0:
                FilesFragment filesFragment = (FilesFragment) fragment;
                final MutableLiveData permissionGranted = FilesFragment.permissionGranted;
                Intrinsics.checkNotNullParameter(filesFragment, "this$0");
                ArrayList arrayList = Repository.allDocs;
                // position must be a valid index into allDocs; a null list gives a null item and
                // the delete counts as failed.
                FileItem fileItem = arrayList != null ? (FileItem) arrayList.get(position) : null;
                // Equals TRUE only when File.delete() ran and returned true; a missing item, a
                // missing file or a false result all take the toast branch. Example: a file
                // already removed elsewhere makes delete() return false, so the toast shows.
                if (Intrinsics.areEqual(fileItem != null && fileItem.file != null ? Boolean.valueOf(fileItem.file.delete()) : null, Boolean.TRUE)) {
                    // Reads the same position again after deletion; the FileItem still carries the
                    // path even though the file is gone.
                    FileItem fileItem2 = arrayList != null ? (FileItem) arrayList.get(position) : null;
                    final String absolutePath = fileItem2 != null && fileItem2.file != null ? fileItem2.file.getAbsolutePath() : null;
                    if (absolutePath != null) {
                        FragmentActivity activity = filesFragment.getActivity();
                        // getActivity is null for a detached fragment, and instanceof is false for
                        // null, so no job starts then.
                        if (activity instanceof MainActivity) {
                            isMainActivity = true;
                        }
                        if (isMainActivity) {
                            // A new scope on Dispatchers.IO is created for each click, so the job
                            // is not bound to the fragment and keeps running after the dialog
                            // closes.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, cont) -> DeleteFromDatabaseCoroutine.INSTANCE.invoke(filesFragment, absolutePath, activity, position, cont));
                        }
                    }
                } else {
                    // requireContext throws if the fragment is no longer attached when the button
                    // is pressed.
                    Toast.makeText(filesFragment.requireContext(), filesFragment.getResources().getString(R.string.unable_to_delete_pdf), Toast.LENGTH_SHORT).show();
                }
                // Dismissal follows either outcome and does not wait for the background job.
                dialogInterface.dismiss();
                break;
            default:
                // Every classId other than 0 lands here, so the fragment must really be a
                // FilesListFragment2 or this cast throws ClassCastException.
                FilesListFragment2 filesListFragment2 = (FilesListFragment2) fragment;
                Intrinsics.checkNotNullParameter(filesListFragment2, "this$0");
                ArrayList arrayList2 = Repository.allDocs;
                FileItem fileItem3 = arrayList2 != null ? (FileItem) arrayList2.get(position) : null;
                if (Intrinsics.areEqual(fileItem3 != null && fileItem3.file != null ? Boolean.valueOf(fileItem3.file.delete()) : null, Boolean.TRUE)) {
                    FileItem fileItem4 = arrayList2 != null ? (FileItem) arrayList2.get(position) : null;
                    final String absolutePath2 = fileItem4 != null && fileItem4.file != null ? fileItem4.file.getAbsolutePath() : null;
                    if (absolutePath2 != null) {
                        FragmentActivity activity2 = filesListFragment2.getActivity();
                        if (activity2 instanceof MainActivity) {
                            isMainActivity = true;
                        }
                        if (isMainActivity) {
                            // Same flow as case 0, but the top-level deleteFromDatabaseCoroutine2
                            // takes the path first and the fragment third.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, cont) -> DeleteFromDatabaseCoroutine2Kt.deleteFromDatabaseCoroutine2(absolutePath2, activity2, filesListFragment2, position, cont));
                        }
                    }
                } else {
                    Toast.makeText(filesListFragment2.requireContext(), filesListFragment2.getResources().getString(R.string.unable_to_delete_pdf), Toast.LENGTH_SHORT).show();
                }
                // As in case 0, the dialog closes at once whether or not the delete succeeded.
                dialogInterface.dismiss();
                break;
        }
    }
}
