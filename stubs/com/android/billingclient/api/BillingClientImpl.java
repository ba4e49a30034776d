// Stand-in for Play Billing's BillingClientImpl (com.android.billingclient), the client
// BillingClient.newBuilder builds. It connects at once to an in-process store that answers every
// buy intent with USER_CANCELED, so nothing is ever bought; results reach the listeners on the
// main thread. The fields and F, J, M are the names the app's copy of launchBillingFlow uses:
// s the context, q the main-thread handler, p the library version, service the store; the
// feature flags w (subscriptions), y (extra buy-intent params), z (pending purchases),
// A (offer tokens), B (package name), C (several items), D (ProductDetails), G (alternative
// billing); F() isReady, J() hands a result to the purchases listener, M() runs a store call.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {
    public final Context s;
    public final Handler q = new Handler(Looper.getMainLooper());
    public final String p = "6.0.1";
    public final boolean w = true;
    public final boolean y = true;
    public final boolean z = true;
    public final boolean A = true;
    public final boolean B = true;
    public final boolean C = true;
    public final boolean D = true;
    public final boolean G = false;
    public IInAppBillingService service;
    private final PurchasesUpdatedListener purchasesListener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.s = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesListener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** isReady */
    public boolean F() {
        return service != null;
    }

    @Override
    public boolean isReady() {
        return F();
    }

    /** Hands a purchase-flow result to the purchases listener on the main thread. */
    public void J(BillingResult billingResult) {
        q.post(() -> purchasesListener.onPurchasesUpdated(billingResult, null));
    }

    /** Runs a call to the store off the main thread. */
    public <T> Future<T> M(Callable<T> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // timeoutMillis, onTimeout and handler are ignored: the call only goes on the
        // single-thread executor, so a store call never times out here.
        return executor.submit(call);
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Unlike Play Billing, which binds to the Play Store's billing service and reports setup
        // only when the bind completes, this connects at once to the in-process store, always
        // reports OK and never calls onBillingServiceDisconnected.
        service = new StandInStore();
        Log.i("BillingClient", "Connected to the stand-in store: it lists no products and sells nothing.");
        q.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        service = null;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!F()) {
            q.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList()));
            return;
        }
        ArrayList details = new ArrayList();
        try {
            // Products come from TestStore, not the Play Store; if it throws JSONException the
            // list stays empty, yet the answer is still OK.
            details.addAll(TestStore.products(params));
        } catch (JSONException e) {
            Log.w("BillingClient", "Unreadable test product.", e);
        }
        q.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!F()) {
            q.post(() -> listener.onPurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        try {
            owned.addAll(TestStore.purchases(productType));
        } catch (JSONException e) {
            Log.w("BillingClient", "Unreadable test purchase.", e);
        }
        q.post(() -> listener.onPurchasesResult(result(BillingResponseCode.OK, ""), owned));
    }

    /** The store: every buy intent answers USER_CANCELED, as if the user closed the purchase sheet. */
    private static final class StandInStore implements IInAppBillingService {
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            return cancelled(sku);
        }

        @Override
        public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
            return cancelled(sku);
        }

        private static Bundle cancelled(String sku) {
            Log.i("BillingClient", "Purchase of " + sku + " answered USER_CANCELED by the stand-in store.");
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", BillingResponseCode.USER_CANCELED);
            bundle.putString("DEBUG_MESSAGE", "The stand-in store sells nothing.");
            return bundle;
        }
    }
}
