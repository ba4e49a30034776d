/*
 * Connects the Play Billing client to the app's listeners and shared lists. newClient builds the
 * client and stores it in the companion, and that client's purchase results pass through
 * onPurchasesUpdated to eventListener and then to handlePurchase. awaitSetup uses the stored
 * client to add owned subscriptions and in-app items to the purchases LiveData.
 * inAppDetailsListener fills the shared product list that getPriceInfo searches.
 */
package billing.impl

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.veltazo.pdf.billing.BillingClientListener
import com.veltazo.pdf.billing.BillingEventListener
import com.veltazo.pdf.models.ErrorType
import com.veltazo.pdf.models.ProductPriceInfo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The billing helper the app carries under this name (the Funsol billing helper): one Play
 * Billing client for the whole app, with the product keys, the product details and purchases it
 * found, and the listeners the app sets. Every instance shares them; the app connects the client
 * once (com.veltazo.pdf.billing.MyBillingHelper.setUpConnection) through [newClient].
 */
class BillingHelper(private val context: Context) {

    /** Makes the app's one client, whose purchase results go to [eventListener]. */
    fun newClient(): BillingClientImpl {
        log("Setup new billing client")
        val client = BillingClient.newBuilder(context)
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases()
            .build() as BillingClientImpl
        // Stored in the companion, so awaitSetup on any instance uses this client; a later call
        // replaces it.
        billingClient = client
        return client
    }

    /** Adds the in-app products' details to the product list. */
    fun inAppDetailsListener() = object : ProductDetailsResponseListener {
        override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: ArrayList<*>) {
            // A non-OK response logs its debug message and adds nothing, leaving earlier entries
            // in place.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                log("Failed to retrieve In-APP Prices " + billingResult.debugMessage)
                return
            }
            log("in productDetailsList " + productDetailsList.size)
            for (details in productDetailsList) {
                log("SS in app product details $details")
                // Appended without a duplicate check, so a repeated query lists the same product
                // twice.
                productDetailsCache.get().add(details as ProductDetails)
            }
        }
    }

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logMessage(message: String) = log(message)

    /** Reads what the user already owns, once the client is connected. */
    suspend fun awaitSetup() {
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            // With no client yet, the safe call skips the query. Otherwise each type gets its own
            // callback, and each callback adds only its own matches.
            billingClient?.queryPurchasesAsync(type) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    @Suppress("UNCHECKED_CAST")
                    val active = (list as List<Purchase>).filter { it.b() == 1 }
                    log("$type active items already bought: ${active.size}")
                    // Appends to the current value. For example, one owned subscription and one
                    // in-app item give two entries after one run and four after a second run.
                    purchases.value = purchases.value.orEmpty() + active
                    CoroutineScope(Dispatchers.IO).launch { processActivePurchases(active) }
                } else {
                    log("no $type item already bought")
                }
            }
        }
    }

    /** A purchased item counts once it is acknowledged; a pending one waits. */
    fun handlePurchase(purchase: Purchase) {
        // Any b() other than 1 stops here, so the listener hears only purchases whose b() is 1.
        if (purchase.b() != 1) {
            log("Purchase pending: ${purchase.products}")
            return
        }
        log("Purchase acknowledged: ${purchase.products}")
        eventListener?.onPurchaseAcknowledged(purchase)
    }

    /** The price of the first in-app product, or null while its details are missing. */
    fun getPriceInfo(): ProductPriceInfo? {
        // Only the first in-app key is looked up, so keys ["pro", "extra"] never price "extra". No
        // key, or no loaded details whose c equals it, gives null.
        val key = inAppKeys.get().firstOrNull() ?: return null
        val details = products.getAll().firstOrNull { it.c == key } ?: return null
        val info = ProductPriceInfo()
        info.setSubsKey(key)
        info.setTitle(details.e)
        info.setType(details.d)
        // Falls back to an empty string when a() or its a is null; the duration is always
        // "lifeTime".
        info.setPrice(details.a()?.a ?: "")
        info.setDuration("lifeTime")
        return info
    }

    private fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> if (list != null) {
                eventListener?.onProductsPurchased(list)
                // The listener hears the whole batch first, so onProductsPurchased comes before
                // every onPurchaseAcknowledged.
                list.forEach { handlePurchase(it) }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                log("User pressed back or canceled a dialog")
                eventListener?.onBillingError(ErrorType.USER_CANCELED)
            }
            else -> {
                log("Purchase failed: $result")
                eventListener?.onBillingError(errorOf(result.responseCode))
            }
        }
    }

    /**
     * Codes not listed, such as NETWORK_ERROR or FEATURE_NOT_SUPPORTED, become ErrorType.ERROR.
     */
    private fun errorOf(code: Int) = when (code) {
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> ErrorType.SERVICE_UNAVAILABLE
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> ErrorType.BILLING_UNAVAILABLE
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> ErrorType.ITEM_UNAVAILABLE
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> ErrorType.DEVELOPER_ERROR
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> ErrorType.ITEM_ALREADY_OWNED
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> ErrorType.ITEM_NOT_OWNED
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> ErrorType.SERVICE_DISCONNECTED
        else -> ErrorType.ERROR
    }

    /** The product details found so far, under the three names the callers read them by. */
    class ProductList {
        /**
         * One list sits behind all three getters, so a product added through one shows in the
         * others.
         */
        private val list = mutableListOf<ProductDetails>()
        fun getAll(): MutableList<ProductDetails> = list
        fun get(): MutableList<ProductDetails> = list
        fun getProducts(): MutableList<ProductDetails> = list
    }

    companion object {
        private const val TAG = "FunSolBillingHelper"
        /**
         * Set by newClient. Before that it is null, and awaitSetup queries nothing.
         */
        @JvmField var billingClient: BillingClientImpl? = null
        /**
         * Until the app sets it, the safe calls drop every event and error.
         */
        @JvmField var eventListener: BillingEventListener? = null
        @JvmField var clientListener: BillingClientListener? = null
        @JvmField val subsKeys = AtomicReference<List<String>>(emptyList())
        /**
         * Starts empty, so getPriceInfo returns null until keys are set; the reference swaps the
         * whole list at once.
         */
        @JvmField val inAppKeys = AtomicReference<List<String>>(emptyList())
        @JvmField val products = ProductList()
        /**
         * productDetailsCache and subscriptionStore are the same object as products, so the in-app
         * listener's additions appear under all three names.
         */
        @JvmField val productDetailsCache = products
        @JvmField val subscriptionStore = products
        @JvmField val purchases = MutableLiveData<List<Purchase>>(emptyList())
    }
}
