/*
 * Launches ClientReadyCoroutine with the stored Context once the billing client reports it is
 * ready.
 */
package billing.impl;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;

import com.veltazo.pdf.billing.BillingClientListener;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

public final class BillingConnectionListener implements BillingClientListener {

    /**
     * Kept only so it can be passed to ClientReadyCoroutine when the client becomes ready.
     */
    public final Context $context;


    public BillingConnectionListener(Context context) {
        this.$context = context;
    }

    /**
     * Each call builds a new scope on the main dispatcher, so the setup runs on the UI thread and
     * no caller lifecycle controls it.
     */
    @Override
    public final void onClientReady() {
        // Launches the client-ready setup as a coroutine with default context and start.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClientReadyCoroutine(this.$context, null));
    }

    @Override
    public final void onClientInitError() {

    }
}
