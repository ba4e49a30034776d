/*
 * Dialog button listener that starts a FolderDeleteTask for the folders fragment and its activity
 * on the IO dispatcher, then closes the dialog. It reacts the same way to any button index.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.FoldersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FoldersDeleteDialogListener implements DialogInterface.OnClickListener {

    public final FoldersFragment fragment;
    public final androidx.fragment.app.FragmentActivity activity;

    public FoldersDeleteDialogListener(FoldersFragment fragment, androidx.fragment.app.FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int DEFAULT_MODE = FoldersFragment.DEFAULT_MODE;
        // Both captured references are checked first, so a null one throws before any work starts.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$it");
        // Dismissal follows the launch without waiting, so the dialog closes while deletion may
        // still be running.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FolderDeleteTask(activity, fragment, null));
        dialogInterface.dismiss();
    }
}
