/*
 * Runs the ad helpers under Robolectric, where no ad is served. The first test checks that the
 * follow-up action runs at once and that, once the looper idles, the helper holds no ad, is not
 * loading and reports false. The second test checks that a native ad that does not fill reports
 * false once and hides its container.
 */
package ads.interstitial

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import parallax.pdf.word.all.document.reader.viewer.office.R

@RunWith(RobolectricTestRunner::class)
class InterstitialHelperTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun withNoAdTheCallersNextActionRunsAndTheFailedLoadIsCleared() {
        var next = 0
        // next counts how often the follow-up runs. It is already 1 before the looper idles, which
        // shows the action does not wait for the load.
        InterstitialHelper.showOrLoadInterstitial(activity, activity.getString(R.string.interstitial_ad_application)) { next++ }
        assertEquals(1, next)
        ShadowLooper.idleMainLooper()
        assertNull(InterstitialHelper.interstitialAd)
        assertFalse(InterstitialHelper.isLoading)
        assertEquals(false, InterstitialHelper.adState.value)
        // This call passes AdSlot.INSTANCE where the other calls pass a lambda, so it must leave
        // next unchanged; the next call must still raise it to 2.
        InterstitialHelper.showOrLoadInterstitial(activity, activity.getString(R.string.interstitial_ad_application), AdSlot.INSTANCE)
        InterstitialHelper.showOrLoadInterstitial(activity, activity.getString(R.string.interstitial_ad_application)) { next++ }
        assertEquals(2, next)
    }

    @Test
    fun aNativeAdThatDoesNotFillHidesItsContainerAndSaysSo() {
        val container = ConstraintLayout(activity)
        val frame = FrameLayout(activity)
        val loaded = mutableListOf<Boolean>()
        NativeAdManager(activity).showAdIfOnline(container, frame, 140, activity.getString(R.string.native_ad_viewer)) { loaded += it }
        ShadowLooper.idleMainLooper()
        // loaded collects every callback value, so listOf(false) means exactly one call, and that
        // call was false.
        assertEquals(listOf(false), loaded)
        assertEquals(View.GONE, container.visibility)
    }
}
