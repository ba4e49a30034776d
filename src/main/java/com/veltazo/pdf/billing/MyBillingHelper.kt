/*
 * Connects billing for the single in-app product "doc_free_version". Each call resets the product
 * keys and the connection listener, but a client is built and connected only while
 * BillingHelper.billingClient is null.
 */
package com.veltazo.pdf.billing

import android.content.Context
import billing.impl.BillingConnectionListener
import billing.impl.BillingHelper
import billing.impl.BillingSetupListener

/**
 * Connects the app's billing once: the one in-app product, the listener that reads the owned
 * state when the client is ready, and the connection listener.
 */
object MyBillingHelper {
    @JvmStatic
    fun setUpConnection(context: Context) {
        BillingHelper.inAppKeys.set(listOf("doc_free_version"))
        BillingHelper.clientListener = BillingConnectionListener(context)
        // This guard makes repeated calls skip starting a second connection while a client is
        // already set.
        if (BillingHelper.billingClient == null) {
            val helper = BillingHelper(context)
            helper.newClient().startConnection(BillingSetupListener(helper))
        }
    }
}
