package app.ui.actions;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.FoldersFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm button of the folder-delete dialog. It starts the delete on a background dispatcher and
 * closes the dialog without waiting for the job.
 */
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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$it");
        app.ads.CommonUtils.launchCoroutine(CoroutineScopeKt.CoroutineScope(async.Dispatchers.getIO()), null, new FoldersDeleteJob(activity, fragment, null), 3);
        // The dismiss happens right after launch, not after the delete completes.
        dialogInterface.dismiss();
    }
}
