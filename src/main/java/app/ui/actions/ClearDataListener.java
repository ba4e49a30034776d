/*
 * Dialog button handler for the settings screen that starts a DeleteRecentTask on the IO
 * dispatcher and closes the dialog.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.veltazo.pdf.fragments.SettingsFragment;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ClearDataListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public ClearDataListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // A new scope is made for every click and not kept, so the launched job is not tied to the
        // fragment and cannot be cancelled from here.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        DeleteRecentTask task = new DeleteRecentTask(settingsFragment);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task.block());
        // Dismiss runs right after launch without waiting, so the dialog closes before the
        // deletion finishes.
        dialogInterface.dismiss();
    }
}
