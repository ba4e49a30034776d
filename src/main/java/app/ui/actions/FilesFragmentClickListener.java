/*
 * Dialog button handler for FilesFragment that, when the fragment's activity is a MainActivity,
 * launches FastDeleteJob on a new Dispatchers.IO scope and then dismisses the dialog.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.MutableLiveData;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.FilesFragment;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FilesFragmentClickListener implements DialogInterface.OnClickListener {
    public final FilesFragment this$0;

    public FilesFragmentClickListener(FilesFragment filesFragment) {
        this.this$0 = filesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean isMainActivity;
        MainActivity mainActivity;
        MutableLiveData<Boolean> permissionGranted = FilesFragment.permissionGranted;
        FilesFragment fragment = this.this$0;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getActivity is null once the fragment is detached; instanceof is false for null, so no
        // job starts in that case.
        FragmentActivity activity = fragment.getActivity();
        if ((activity instanceof MainActivity)) {
            isMainActivity = true;
        } else {
            isMainActivity = false;
        }
        if (isMainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            // The job gets the fragment and the MainActivity and runs with this coroutine's
            // continuation; the scope is standalone, so the work outlives this click and the
            // dialog.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new FastDeleteJob(fragment, mainActivity).run(cont));
        }
        // Dismissal does not wait for the job and also happens when no job was launched.
        dialogInterface.dismiss();
    }
}
