/*
 * Callbacks reporting billing results: purchased products, acknowledged or consumed purchases, and
 * errors classified by ErrorType.
 */
package com.veltazo.pdf.billing;

import androidx.annotation.Keep;

import com.android.billingclient.api.Purchase;
import com.veltazo.pdf.models.ErrorType;

import java.util.List;

@Keep
public interface BillingEventListener {
    void onProductsPurchased(List<? extends Purchase> list);
    void onPurchaseAcknowledged(Purchase purchase);
    void onPurchaseConsumed(Purchase purchase);
    void onBillingError(ErrorType errorType);
}
