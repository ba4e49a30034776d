package app.ui.actions;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.FoldersFragment;

import runtime.NullChecks;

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
        NullChecks.checkParameter(fragment, "this$0");
        NullChecks.checkParameter(activity, "$it");
        app.ads.CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(async.CoroutineDispatchers.backgroundDispatcher), null, new FoldersDeleteJob(activity, fragment, null), 3);
        // The dismiss happens right after launch, not after the delete completes.
        dialogInterface.dismiss();
    }
}
