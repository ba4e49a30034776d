/*
 * Lets the office viewer engine open a document inside the activity by supplying the activity, a
 * temp directory and the app name. When the engine reports that the file is open, the rendered
 * view is attached full-size and progress is shown. Interstitial and native ads are shown when
 * remote config allows them. A background IO job then records the recent entry and saves a
 * thumbnail.
 */
package app.pdf.async

import android.app.Activity
import android.util.Log
import android.widget.RelativeLayout
import ads.interstitial.AdSlot
import ads.interstitial.InterstitialHelper
import ads.interstitial.NativeAdManager
import com.veltazo.pdf.activities.OtherDocsActivity
import com.wxiwei.office.IOffice
import config.AppConfig as RemoteConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import parallax.pdf.word.all.document.reader.viewer.office.R

class OtherDocsOfficeHandler(
    private val activity: OtherDocsActivity,
    private val filePath: String
) : IOffice() {



    override fun getActivity(): Activity = activity

    /**
     * Uses internal storage when the external files directory is unavailable (null).
     */
    override fun getTemporaryDirectory(): File =
        activity.getExternalFilesDir(null) ?: activity.filesDir

    override fun getAppName(): String = activity.getString(R.string.app_name)

    override fun openFileFinish() {
        Log.i("DOCS_TAG", "openFileFinish: Called")
        val kLayout = activity.binding.docViewLayout
        // -1 is MATCH_PARENT for width and height, so the engine's view fills docViewLayout.
        kLayout.addView(view, RelativeLayout.LayoutParams(-1, -1))

        activity.office?.setFitSize(1)
        activity.office?.showProgressBar(true)

        // When no interstitial is cached, showInterstitial is called. Otherwise
        // showOrLoadInterstitial is called with the INSTANCE slot. Both use the same ad unit id.
        if (RemoteConfig.showViewerInterstitial) {
            if (InterstitialHelper.interstitialAd == null) {
                val adId = activity.getString(R.string.interstitial_ad_application)
                InterstitialHelper.showInterstitial(activity, adId)
            } else {
                val adId = activity.getString(R.string.interstitial_ad_application)
                InterstitialHelper.showOrLoadInterstitial(activity, adId, AdSlot.INSTANCE)
            }
        }

        if (RemoteConfig.showViewerNative) {
            // The onboarding native unit replaces the viewer unit when useOnboardingNative is set.
            val nativeAdId = if (RemoteConfig.useOnboardingNative) {
                activity.getString(R.string.native_on_boarding)
            } else {
                activity.getString(R.string.native_ad_viewer)
            }
            // The manager is created lazily and stored on the activity, so later calls reuse the
            // same instance.
            if (activity.nativeAdManager == null) {
                activity.nativeAdManager = NativeAdManager(activity)
            }
            activity.nativeAdManager?.showAdIfOnline(
                activity.binding.container,
                activity.binding.admobNativeContainer,
                70,
                nativeAdId,
                { }
            )
        }

        // This job is started only after the view has been added. The task waits 1500 ms before
        // drawing docViewLayout into a bitmap.
        CoroutineScope(Dispatchers.IO).launch { ThumbnailSaveTask(activity, filePath).invokeSuspend() }
    }
}
