// Stand-in for Play Billing's PurchasesResponseListener (com.android.billingclient).
// onPurchasesResult is the name the code implements onQueryPurchasesResponse by.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesResult(BillingResult billingResult, List purchases);
}
