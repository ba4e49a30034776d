/*
 * Runs the billing path under Robolectric. The connection listener's ready step installs the event
 * handler, a new client connects, a buy intent is requested, and the store's answer goes back to
 * the client. Here that answer is a user cancel, and the test checks that the app stays unpaid,
 * the status reads false and no purchase is listed.
 */
package billing.impl

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PurchaseStateTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aPurchaseFlowIsAnsweredCancelledAndLeavesTheAppUnpaid() {
        // The client-ready step registers the app's billing event handler.
        BillingConnectionListener(activity).onClientReady()
        // Idling the main looper runs anything the ready step posted before the handler is
        // checked.
        ShadowLooper.idleMainLooper()
        assertTrue(BillingHelper.eventListener is BillingEventHandler)
        assertFalse(PurchaseState.purchased)

        val client = BillingHelper(activity).newClient()
        // Starting at -99 means a callback that never runs fails the OK check instead of matching
        // by chance.
        var setup = -99
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) { setup = billingResult.responseCode }
            override fun onBillingServiceDisconnected() {}
        })
        // The setup callback is delivered through the main looper, so setup only changes after
        // this idle.
        ShadowLooper.idleMainLooper()
        assertEquals(BillingClient.BillingResponseCode.OK, setup)
        assertTrue(client.F())

        // The buy intent the purchase code asks the store for, and its answer handed back.
        val bundle = client.M({ client.service.getBuyIntent(3, activity.packageName, "doc_free_version", "inapp", null) }, 5000L, null, client.q).get()
        // Only RESPONSE_CODE is copied from the returned Bundle into a BillingResult. The cancel
        // code is asserted before it goes back, so any other answer from the store fails at this
        // point.
        val answer = BillingResult.newBuilder().setResponseCode(bundle.getInt("RESPONSE_CODE")).build()
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, answer.responseCode)
        client.J(answer)
        ShadowLooper.idleMainLooper()

        // These checks come after idling, so any update posted for the handed-back answer has
        // already run.
        assertFalse(PurchaseState.purchased)
        assertEquals(false, PurchaseState.purchaseStatus.value)
        assertTrue((BillingHelper.purchases.value ?: emptyList()).isEmpty())
    }
}
