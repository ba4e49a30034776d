// Stand-in for Play Billing's ProductDetailsResponseListener (com.android.billingclient). The code
// implements it under two method names; the client calls onProductDetailsResponse, which hands on
// to onProductDetailsResult unless it is overridden.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    default void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        onProductDetailsResult(billingResult, productDetailsList);
    }

    /**
     * Empty by default, so a listener that overrides neither method silently drops the answer.
     */
    default void onProductDetailsResult(BillingResult billingResult, ArrayList productDetailsList) {
    }
}
