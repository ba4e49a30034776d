/*
 * Handles billing callbacks. Every error type is only logged under the billing_IAP tag. A purchase
 * or an acknowledgement sets the static PurchaseState.purchased flag and passes true to
 * purchaseStatus.j, while a consumption is only logged. ClientReadyCoroutine installs an instance
 * of this class as BillingHelper.eventListener.
 */
package billing.impl;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.veltazo.pdf.billing.BillingEventListener;
import com.veltazo.pdf.models.ErrorType;

import java.util.List;

public final class BillingEventHandler implements BillingEventListener {
    @Override
    public final void onBillingError(ErrorType errorType) {
        // No case changes state or rethrows, so an error leaves PurchaseState as it was. A null
        // errorType throws NullPointerException at this switch.
        switch (errorType) {
            case CLIENT_NOT_READY:
                Log.i("billing_IAP", "onBillingError: Client not ready");
                break;

            case CLIENT_DISCONNECTED:
                Log.i("billing_IAP", "onBillingError: client disconnected");
                break;

            case PRODUCT_NOT_EXIST:
                Log.i("billing_IAP", "onBillingError: product does not exist");
                break;

            case BILLING_ERROR:
                Log.i("billing_IAP", "onBillingError: billing error");
                break;

            case USER_CANCELED:
                Log.i("billing_IAP", "onBillingError: user cancelled");
                break;

            case SERVICE_UNAVAILABLE:
                Log.i("billing_IAP", "onBillingError: service unavailable");
                break;

            case BILLING_UNAVAILABLE:
                Log.i("billing_IAP", "onBillingError: billing unavailable");
                break;

            case ITEM_UNAVAILABLE:
                Log.i("billing_IAP", "onBillingError: item unavailable");
                break;

            case DEVELOPER_ERROR:
                Log.i("billing_IAP", "onBillingError: developer error");
                break;

            case ERROR:
                Log.i("billing_IAP", "onBillingError: error");
                break;

            case ITEM_ALREADY_OWNED:
                Log.i("billing_IAP", "onBillingError: already owned");
                break;

            case ITEM_NOT_OWNED:
                Log.i("billing_IAP", "onBillingError: item not owned");
                break;

            case SERVICE_DISCONNECTED:
                Log.i("billing_IAP", "onBillingError: service disconnected");
                break;

            case ACKNOWLEDGE_ERROR:
                Log.i("billing_IAP", "onBillingError: acknowledge error");
                break;

            case ACKNOWLEDGE_WARNING:
                Log.i("billing_IAP", "onBillingError: acknowledge warning");
                break;

            case CONSUME_ERROR:
                Log.i("billing_IAP", "onBillingError: consume error");
                break;

            case OLD_PURCHASE_TOKEN_NOT_FOUND:
                Log.i("billing_IAP", "onBillingError: token error");
                break;

            // Any other ErrorType constant is dropped without a log line.
            default:
                break;
        }
    }

    @Override
    public final void onProductsPurchased(List<? extends Purchase> purchases) {
        // The purchases list is never inspected, so any call marks the state as purchased, even
        // one with an empty list.
        Log.i("billing_IAP", "onProductsPurchased: ");
        // Both the static flag and purchaseStatus are updated, so code reading either one gets the
        // same result.
        PurchaseState.purchased = true;
        PurchaseState.purchaseStatus.j(true);
    }

    @Override
    public final void onPurchaseAcknowledged(Purchase purchase) {
        Log.i("billing_IAP", "onPurchaseAcknowledged: ");
        // This makes the same two updates as onProductsPurchased, so an acknowledgement alone is
        // enough to set the purchased state.
        PurchaseState.purchased = true;
        PurchaseState.purchaseStatus.j(true);
    }

    @Override
    public final void onPurchaseConsumed(Purchase purchase) {
        // Consuming a purchase only logs; it does not clear purchased.
        Log.i("billing_IAP", "onPurchaseConsumed: ");
    }
}
