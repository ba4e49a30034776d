package billing.impl;

import android.content.Context;
import android.util.Log;

import java.util.List;

import functions.SuspendFunction2;

import concurrent.TaskScope;

import result.CoroutineResult;

import lang.UnitValue;

@coroutine.CoroutineDebugInfo(c = "com.veltazo.pdf.billing.MyBillingHelper$setUpConnection$1$onClientReady$1", f = "MyBillingHelper.kt", l = {}, m = "invokeSuspend")
public final class ClientReadyCoroutine extends coroutine.CoroutineBase implements SuspendFunction2 {
    public final Context context;

    public ClientReadyCoroutine(Context context, continuation.Resumable<? super ClientReadyCoroutine> continuation) {
        super(continuation);
        this.context = context;
    }

    @Override
    public final continuation.Resumable<UnitValue> create(Object value, continuation.Resumable<?> continuation) {
        return (continuation.Resumable<UnitValue>) (continuation.Resumable) new ClientReadyCoroutine(this.context, (continuation.Resumable) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClientReadyCoroutine) (Object) create((TaskScope) scope, (continuation.Resumable) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResult.throwIfFailure(result);
        // Registers the event handler and marks the state as purchased when purchases already exist.
        new BillingHelper(this.context);
        BillingHelper.billingEventListener = new BillingEventHandler();
        Log.i("billing_IAP", "onClientReady: ");
        new BillingHelper(this.context);
        if (!((List) BillingHelper.purchases.getValue()).isEmpty()) {
            PurchaseState.purchased = true;
        }

        return UnitValue.INSTANCE;
    }
}
