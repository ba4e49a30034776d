/*
 * Runnable whose type chooses the job: 0 sends an empty list to a MobileAdsSettingsCallback's
 * listener, 1 calls D on the manager held by an ad view's delegate, and any other type passes a
 * TIMEOUT IOException to b on a j_2. The task must match the type, or the cast throws
 * ClassCastException.
 */
package ads.client;

import android.os.RemoteException;
import android.util.Log;

import app.ads.g4_2;
import app.ads.u4_2;
import ads.client.e0_2;
import ads.client.q1_2;
import n7.j_2;

import java.io.IOException;
import java.util.Collections;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object task;

    @Override
    public final void run() {
        int type = this.type;
        Object task = this.task;

        switch(type) {
            case 0:
                ads.client.MobileAdsSettingsCallback settingsCallback = (ads.client.MobileAdsSettingsCallback)task;
                a7.q1_2 listener = settingsCallback.callback;
                // With no listener stored there is nothing to notify; a RemoteException is logged,
                // not rethrown.
                if (listener != null) {
                    try {
                        listener.l1(Collections.emptyList());
                    } catch (RemoteException e) {
                        u4_2.f("Could not notify onComplete event.", e);
                    }
                }
                break;
            case 1:
                y5.i_2 adView = (y5.i_2)task;

                try {
                    // Dereferences o before use, so a null o shows up here as a
                    // NullPointerException.
                    adView.o.getClass();
                    q1_2 delegate = adView.o;

                    try {
                        e0_2 manager = delegate.i;
                        if (manager != null) {
                            manager.D();
                        }
                    } catch (RemoteException e) {
                        u4_2.g(e);
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from this block is reported through g4_2 with the
                    // label BaseAdView.resume and the view's context.
                    g4_2.b(adView.getContext()).a("BaseAdView.resume", e);
                }
                break;
            default:
                // The warning is logged only when b returns true for the TIMEOUT exception.
                if (((j_2)task).b(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
        }

    }

    public TaskRunnable(int type, Object task) {
        this.type = type;
        this.task = task;
    }
}
