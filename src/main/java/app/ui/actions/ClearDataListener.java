package app.ui.actions;

import android.content.DialogInterface;

import app.ads.CommonUtils;
import com.veltazo.pdf.fragments.SettingsFragment;
import coroutines.CoroutineDispatchers;
import coroutines.TaskScope;
import jvmsupport.NullChecks;

/**
 * Confirm handler that clears the app data on a background dispatcher.
 */
public final class ClearDataListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public ClearDataListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int noValue = SettingsFragment.NO_VALUE;
        SettingsFragment settingsFragment = this.fragment;
        NullChecks.checkParameter(settingsFragment, "this$0");
        // The work runs off the main thread. The dialog closes at once and does not wait for the
        // task.
        TaskScope scope = com.wxiwei.office.fc.dom4j.io.e_2.a(CoroutineDispatchers.background);
        ClearDataTask task = new ClearDataTask(settingsFragment, null);
        CommonUtils.launchCoroutine(scope, null, task, 3);
        dialogInterface.dismiss();
    }
}
