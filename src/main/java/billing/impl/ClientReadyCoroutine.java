/*
 * Runs on the main dispatcher when the billing client is ready. It installs a BillingEventHandler
 * as BillingHelper's static event listener and sets PurchaseState.purchased if
 * BillingHelper.purchases already holds entries. create builds a fresh copy with the same Context,
 * and invoke runs that copy's invokeSuspend with Unit.
 */
package billing.impl;

import android.content.Context;
import android.util.Log;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.veltazo.pdf.billing.MyBillingHelper$setUpConnection$1$onClientReady$1", f = "MyBillingHelper.kt", l = {}, m = "invokeSuspend")
public final class ClientReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ClientReadyCoroutine(Context context, Continuation<? super ClientReadyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClientReadyCoroutine(this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClientReadyCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        // Registers the event handler and marks the state as purchased when purchases already exist.
        new BillingHelper(this.context);
        BillingHelper.eventListener = new BillingEventHandler();
        Log.i("billing_IAP", "onClientReady: ");
        new BillingHelper(this.context);
        // The value is cast to List, so a null value would throw here. An empty list leaves
        // purchased unchanged instead of clearing it.
        if (!((List) BillingHelper.purchases.getValue()).isEmpty()) {
            PurchaseState.purchased = true;
        }

        return Unit.INSTANCE;
    }
}
