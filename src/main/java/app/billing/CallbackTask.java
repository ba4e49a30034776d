/*
 * Performs either a billing-connection teardown or an ad view destroy on whatever thread runs it.
 * Kind 0 chooses the first action and every other value chooses the second.
 */
package app.billing;

import app.ads.AdsLog;
import app.ads.CommonUtils;
import app.ads.CrashReporter;

import android.os.RemoteException;

import ads.client.AdManager;
import ads.view.AdViewContainer;

// Runs one of two deferred actions, selected by kind.
public final class CallbackTask implements Runnable {

    public final int kind;
    public final Object target;

    public CallbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Resets the client's connection state, logs the result and passes it to the listener.
                BillingServiceConnection task = (BillingServiceConnection) target;
                // State and service are cleared before the listener is told, so the client already
                // looks disconnected when setup-finished callbacks run.
                task.client.state = 0;
                task.client.service = null;
                task.client.logger.logBillingEvent(CommonUtils.buildBillingResult(24, 6, com.android.billingclient.api.f_2.k));
                task.notifySetupFinished(com.android.billingclient.api.f_2.k);
                return;
            default:
                AdViewContainer binding = (AdViewContainer) target;

                try {
                    // A missing controller makes getClass() throw a NullPointerException before
                    // destroy is attempted.
                    binding.controller.getClass();

                    try {
                        AdManager baseGmaBridge = binding.controller.adManager;

                        if (baseGmaBridge != null) {
                            baseGmaBridge.destroy();
                        }
                    } catch (RemoteException e) {
                        // A remote failure from destroy is only logged and never rethrown.
                        AdsLog.logRemoteError(e);
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the controller is reported under a fixed tag
                    // instead of propagating.
                    CrashReporter.getInstance(binding.getContext()).report("BaseAdView.destroy", e);
                }

                return;
        }
    }
}
