/*
 * Logs each already-owned purchase's first product ID and hands every purchase, in order, to
 * handlePurchase.
 */
package billing.impl

import com.android.billingclient.api.Purchase

internal suspend fun BillingHelper.processActivePurchases(purchases: List<Purchase>) {
    purchases.forEach { purchase ->
        log("IN-APP item already buy founded item:${purchase.products.first()}")
        this.handlePurchase(purchase)
    }
}
