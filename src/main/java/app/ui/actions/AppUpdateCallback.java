/*
 * Serves two separate callbacks from one class and reads its two fields as different types in
 * each. The b path treats them as an a9.b_2 and a FragmentActivity, while onChanged treats them as
 * a FileListPageFragment and a FilesFragment. Each instance must be built with the pair that
 * matches the callback it is registered for, or the casts throw ClassCastException.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import androidx.fragment.app.FragmentActivity;

import app.ads.CommonUtils;
import com.veltazo.pdf.fragments.FilesFragment;
import fileactions.FileListPageFragment;
import fileactions.ResetFlagDelayCoroutine;

public final class AppUpdateCallback implements k9.c_2, Observer {
    public final Object appUpdateManager;
    public final Object activity;

    public AppUpdateCallback(Object appUpdateManager, Object activity) {
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
    }

    @Override
    public final void b(Object obj) {
        a9.b_2 updateManager = (a9.b_2) this.appUpdateManager;
        FragmentActivity hostActivity = (FragmentActivity) this.activity;
        a9.a_2 updateInfo = (a9.a_2) obj;
        MutableLiveData<Boolean> defaultMode = FilesFragment.DEFAULT_MODE;
        // The manager's b is called only when n() returns 2 and b(a9.c_2.c()) is non-null; any
        // exception from that call is swallowed.
        if (updateInfo.n() == 2 && updateInfo.b(a9.c_2.c()) != null) {
            try {
                updateManager.b(updateInfo, hostActivity);
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        FileListPageFragment fileListPageFragment = (FileListPageFragment) this.appUpdateManager;
        FilesFragment filesFragment = (FilesFragment) this.activity;
        Boolean bool = (Boolean) obj;
        // Only a true value refreshes the list and starts ResetFlagDelayCoroutine on a new IO
        // scope; false does nothing.
        if (bool.booleanValue()) {
            fileListPageFragment.refreshList();
            CommonUtils.launchCoroutine(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new ResetFlagDelayCoroutine(filesFragment, null), 3);
        }
    }
}
