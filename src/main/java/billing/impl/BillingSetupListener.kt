/*
 * Reacts to the billing client's connection result. On success it notifies the client listener,
 * then builds one product-details query from every subscription key and one from every in-app key,
 * and sends both asynchronously through the shared billingClient. Subscription results go to a
 * MultiEventCallback built with the helper, and in-app results go to the helper's
 * inAppDetailsListener. After both queries are issued, an IO coroutine runs awaitSetup. A
 * disconnect only logs and reports an init error to the client listener.
 */
package billing.impl

import app.pdf.async.MultiEventCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.veltazo.pdf.models.ErrorType
import com.android.billingclient.api.BillingClientStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingSetupListener(private val helper: BillingHelper) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any response code other than OK falls through with no callback, query or log.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            helper.log("Connected to Google Play")
            BillingHelper.clientListener?.onClientReady()
            // Query Subs Products all
            val keys = BillingHelper.subsKeys.get()
            val allSubProducts = mutableListOf<QueryProductDetailsParams.Product>()

            // Each key becomes one SUBS product entry, kept in the key list's order.
            for (key in keys as List<String>) {
                helper.log("keys List ${keys.size} $key")
                val product =
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(key)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                allSubProducts.add(product)
            }

            val queryAllProductsParams =
                QueryProductDetailsParams.newBuilder().setProductList(allSubProducts)
                    .build()


            // If billingClient is null, this query is skipped and SERVICE_DISCONNECTED goes to the
            // event listener instead; the in-app query below is still attempted.
            BillingHelper.billingClient?.queryProductDetailsAsync(queryAllProductsParams, MultiEventCallback(1,helper))
                ?: run {
                    helper.log("Billing client null while fetching All Products")
                    BillingHelper.eventListener?.onBillingError(ErrorType.SERVICE_DISCONNECTED)
                }


            // Query InApp Products all
            val keysInApp = BillingHelper.inAppKeys.get()
            val allInAppProducts = mutableListOf<QueryProductDetailsParams.Product>()

            for (key in keysInApp as List<String>) {
                helper.log("in-App keys List ${keysInApp.size} $key")
                val product =
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(key)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                allInAppProducts.add(product)
            }

            val queryAllInAppProductsParams =
                QueryProductDetailsParams.newBuilder().setProductList(allInAppProducts)
                    .build()


            BillingHelper.billingClient?.queryProductDetailsAsync(queryAllInAppProductsParams, helper.inAppDetailsListener())
                ?: run {
                    helper.log("Billing client null while fetching All In-App Products")
                    BillingHelper.eventListener?.onBillingError(ErrorType.SERVICE_DISCONNECTED)
                }


            // A fresh IO scope is used so onBillingSetupFinished returns without waiting for
            // awaitSetup.
            CoroutineScope(Dispatchers.IO).launch {
                helper.awaitSetup()
            }


        }
    }

    override fun onBillingServiceDisconnected() {
        helper.log("Fail to connect with Google Play")
        BillingHelper.clientListener?.onClientInitError()
    }
}
