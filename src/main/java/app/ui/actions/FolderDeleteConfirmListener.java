/*
 * Positive-button handler of the folder delete confirmation. It starts a DeleteFolderTask for the
 * stored folder position on an IO-dispatched coroutine scope and then closes the dialog.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.fragments.FoldersFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FolderDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final FoldersFragment folders;
    public final int position;

    public FolderDeleteConfirmListener(FoldersFragment foldersFragment, int i, FragmentActivity fragmentActivity) {
        this.folders = foldersFragment;
        this.position = i;
        this.activity = fragmentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FoldersFragment foldersFragment = this.folders;
        // These checks throw NullPointerException if the fragment or activity captured at
        // construction is null, before any work starts.
        Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
        FragmentActivity it = this.activity;
        Intrinsics.checkNotNullParameter(it, "$it");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFolderTask(this.position, it, foldersFragment, null));
        // The dialog is dismissed right after launching, without waiting for the deletion. The
        // task runs on its own scope, which is not tied to the dialog or fragment lifecycle.
        dialogInterface.dismiss();
    }
}
