/*
 * Reports a failed mediation load. The adapter's class name and the error's code, message and
 * domain are logged, and the listener then receives the failure as error info, then as code with
 * message, then as code alone.
 */
package app.ads;

import android.os.RemoteException;

public final class MediationFailureNotifier implements mediation.LoadCallback {
    public final MediationAdapterHolder adapter;
    public final MediationEventListener listener;

    @Override
    public final void onAdFailedToLoad(admob.AdError error) {
        MediationEventListener callback = this.listener;
        try {
            AdLog.log(adapter.mediationAdapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " + ((String) error.message) + ". ErrorDomain = " + ((String) error.domain));
            callback.onAdFailedWithInfo(error.toErrorInfo());
            callback.onAdFailedWithMessage(error.code, (String) error.message);
            callback.onAdFailedWithCode(error.code);
        } catch (RemoteException failure) {
            RemoteException remoteException = failure;
            AdLog.logWithThrowable("", remoteException);
        }
    }

    public MediationFailureNotifier(MediationAdapterHolder adapter, MediationEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
