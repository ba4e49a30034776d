package ads.interstitial

import com.google.android.gms.ads.FullScreenContentCallback
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import androidx.lifecycle.MutableLiveData
import billing.impl.PurchaseState
import ads.interstitial.LoadingDialog as x3_2
import config.AppConfig
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Manages interstitial ads for the app.
 * [lastShownTime] keeps track of time between ads,
 * [intervalSeconds] is the minimum gap in seconds.
 */
object InterstitialHelper {
    @JvmField var interstitialAd: InterstitialAd? = null
    var isLoading = false
    /**
     * Zero means no ad shown yet, so the first interval check passes.
     */
    @JvmField var lastShownTime = 0L

    // Minimum time in seconds between two interstitials
    val intervalSeconds = AppConfig.interstitialIntervalSeconds

    val adState = MutableLiveData(false)

    /** Checks if network is available. */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /** Dismisses the loading dialog if it is showing. */
    private fun hideLoadingDialog() {
        // Flag is cleared before dismiss so a failing dismiss is not retried on the next call.
        if (x3_2.r) {
            try {
                x3_2.r = false
                x3_2.q.dismiss()
            } catch (e: Exception) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss dialog. -> ", e)
            }
        }
    }

    /**
     * Tries to show the loaded ad and runs [onSkip] after it is dismissed.
     * - If the interval has not passed, there is no network or ads are disabled, runs [onSkip] instead.
     * - If no ad is loaded, starts loading one and runs [onSkip].
     */
    @JvmStatic fun showOrLoadInterstitial(
        activity: Activity,
        fullscreenAdUnitId: String,
        onSkip: () -> Unit
    ) {
        if (interstitialAd != null) {
            if (isNetworkAvailable(activity)) {
                val currentTime = Calendar.getInstance().timeInMillis
                val timeElapsed = currentTime - lastShownTime
                // The elapsed seconds must be strictly greater than the interval; with a 60 s
                // interval, exactly 60 s still skips.
                if (TimeUnit.MILLISECONDS.toSeconds(timeElapsed).toInt() > intervalSeconds &&
                    !PurchaseState.purchased && !activity.isFinishing && !activity.isDestroyed) {

                    // All conditions met, show this ad and run [onSkip] after dismiss
                    x3_2.k(activity)
                    // The one-second delay leaves the loading dialog visible before the ad is
                    // shown on Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(1000)
                        withContext(Dispatchers.Main) {
                            interstitialAd?.b(object : FullScreenContentCallback() {
                                override fun e() {
                                    // The gap for the next ad is counted from this callback, not
                                    // from the request.
                                    lastShownTime = Calendar.getInstance().timeInMillis
                                    // Start loading the next ad 10s before the interval has passed
                                    val nextLoadDelayMs = (intervalSeconds * 1000 - 10000)
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        loadInterstitial(activity, fullscreenAdUnitId)
                                    }, nextLoadDelayMs.toLong())
                                }
                                override fun g() {
                                    // The shown ad is dropped so the next show needs a new load.
                                    interstitialAd = null
                                    onSkip() // Run next action or navigation
                                }
                            })
                            interstitialAd?.d(activity)
                            hideLoadingDialog()
                        }
                    }
                    // onSkip is not run here; it waits until the ad callback g fires.
                    return
                }
            }

            // Run alternative if ad can't be shown
            hideLoadingDialog()
            onSkip()
        } else {
            hideLoadingDialog()

            // Try to preload next ad
            if (!isLoading) {
                // The load finishes in the background, so onSkip runs now without waiting for it.
                loadInterstitial(activity, fullscreenAdUnitId)
            }
            onSkip()
        }
    }

    /** The splash screen's name for [loadInterstitial]. */
    fun loadAd(context: Context, fullscreenAdUnitId: String) = loadInterstitial(context, fullscreenAdUnitId)

    /** Preloads interstitial ad if it is not already loaded or in loading. */
    fun loadInterstitial(context: Context, fullscreenAdUnitId: String) {
        // Guards against parallel loads and loading for users who have purchased.
        if (interstitialAd != null || PurchaseState.purchased || isLoading) {
            Log.i("InterstitialADTag", "loadInterstitialAd: Ad Already Loaded.")
            return
        }
        isLoading = true
        Log.d("InterstitialADTag", "Ad load called.")
        val adRequest = AdRequest(AdRequest.Builder())
        InterstitialAd.a(
            context,
            fullscreenAdUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun A(interstitialAd: Any?) {
                    Log.d("InterstitialADTag", "Ad was loaded.")
                    // Assigns the object field, not the callback parameter of the same name.
                    this@InterstitialHelper.interstitialAd = interstitialAd as InterstitialAd?
                    isLoading = false
                    adState.j(true)
                }

                override fun z(adError: LoadAdError) {
                    Log.d("InterstitialADTag", adError.c as String?)
                    // On failure the slot is cleared and isLoading reset so a later call can
                    // retry.
                    interstitialAd = null
                    isLoading = false
                    adState.j(false)
                    Log.d("InterstitialADTag", "ad failed. $adError")
                }
            }
        )
    }

    /**
     * Loads a fresh ad and hands it to [AdShowCallback] when the interval has passed.
     * Otherwise just runs the task.
     */
    fun showInterstitial(activity: AppCompatActivity, fullscreenAdUnitId: String) {
        // Task run when no ad is shown
        val task = { }
        val adRequest = AdRequest(AdRequest.Builder())

        val currentTime = Calendar.getInstance().timeInMillis
        val timeElapsed = currentTime - lastShownTime

        // Same gate as showOrLoadInterstitial, but it does not need a preloaded ad.
        if (!isNetworkAvailable(activity) ||
            TimeUnit.MILLISECONDS.toSeconds(timeElapsed).toInt() <= intervalSeconds ||
            PurchaseState.purchased || activity.isFinishing || activity.isDestroyed) {
            task()
            return
        }

        // Show the loading dialog and load the interstitial
        x3_2.k(activity)
        // Loads a fresh ad each time, separate from the stored interstitialAd; AdShowCallback
        // receives the result.
        InterstitialAd.a(
            activity,
            fullscreenAdUnitId,
            adRequest,
            AdLoadFragment(activity, task)
        )
    }
}
