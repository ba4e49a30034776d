/*
 * Loads Google Mobile Ads native ads and inflates them into one of three layouts, chosen by the
 * height the caller passes. showAdIfOnline is the entry point. It checks purchase state,
 * connectivity and height, then calls loadAd. loadAd either fetches a new ad or reuses the cached
 * one, and in both cases hands it to populateNativeAd, which binds the ad's assets to views.
 * Loaded ads are held in companion fields, so they are shared by every instance. A separate
 * onboarding path preloads one ad and later shows it in containers stored on the companion.
 */
package ads.interstitial

import billing.impl.PurchaseState
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.elevation.SurfaceColors
import parallax.pdf.word.all.document.reader.viewer.office.R

/**
 * Holds only the context, a counter and layout ids. The ads themselves live in the companion, so a
 * new instance still sees an ad that another instance loaded.
 */
class NativeAdManager(@JvmField val context: Context) {

    /**
     * Increased in onAdLoaded. Once three loads have succeeded through this instance,
     * showAdIfOnline hides the container without loading.
     */
    private var retryCount = 0
    /**
     * The three layouts that populateNativeAd chooses between by height. Each must inflate to a
     * NativeAdView, or the ad is dropped.
     */
    private val bannerLayoutRes = R.layout.admob_native_banner
    private val advanceLayoutRes = R.layout.admob_native_advance
    private val layoutRes = R.layout.admob_native

    /**
     * Shows an ad only if device is online.
     */
    fun showAdIfOnline(
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        height: Int,
        adId: String?,
        isAddLoaded: (Boolean) -> Unit
    ) {
        // When PurchaseState.purchased is true, the container is hidden and the caller is told no
        // ad was shown, before any network check.
        if (PurchaseState.purchased) {
            nativeContainer.visibility = View.GONE
            isAddLoaded(false)
            return
        }

        // Counts Wi-Fi, cellular or Ethernet transport as online. With no active network or no
        // capabilities, the chain yields null, which compares unequal to true and so counts as
        // offline.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val isConnected = network?.let { connectivityManager.getNetworkCapabilities(it) }
            ?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } == true

        if (!isConnected || retryCount >= 3) {
            nativeContainer.visibility = View.GONE
            isAddLoaded(false)
            return
        }

        when {
            // A height of -1 means the size is not known yet, so the work is handed to a
            // BannerLayoutListener registered for the next global layout.
            height == -1 -> {
                nativeContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    BannerLayoutListener(nativeContainer, this, adMobNativeContainer, adId, isAddLoaded)
                )
            }

            // Heights from 0 to 48 hide the container and return without calling isAddLoaded or
            // loading anything.
            height < 49 -> nativeContainer.visibility = View.GONE
            else -> loadAd(nativeContainer, adMobNativeContainer, height, adId, isAddLoaded)
        }
    }

    /**
     * Populates the native ad view with the ad data.
     *
     * @param unifiedNativeAd The ad object to load data from.
     * @param nativeContainer The container layout that contains all ad UI elements.
     */
    @SuppressLint("InflateParams")
    fun populateNativeAd(
        unifiedNativeAd: NativeAd?,
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        height: Int,
        isAddLoaded: (Boolean) -> Unit
    ) {
        // A null ad falls through to the run block at the end, which hides the container and
        // reports false.
        unifiedNativeAd?.let {
            val loadingView = try {
                nativeContainer.findViewById<View>(R.id.loading_ad)
            } catch (e: Exception) {
                nativeContainer.findViewById<View>(R.id.loading_ad)
            }
            // Hides the loading placeholder if the container has one. The safe call skips layouts
            // that lack it.
            loadingView?.visibility = View.GONE

            val inflater = LayoutInflater.from(context)

            // Pick the ad layout by the available height
            val adView: NativeAdView? = try {
                // Examples: 100 gives the banner layout, 200 gives the advance layout, and 300 or
                // 55 fall to the full layout. The ranges exclude their upper bounds, so 120 is
                // advance and 260 is full.
                when (height) {
                    in 60 until 120 -> inflater.inflate(bannerLayoutRes, null) as NativeAdView
                    in 120 until 260 -> inflater.inflate(advanceLayoutRes, null) as NativeAdView
                    else -> inflater.inflate(layoutRes, null) as NativeAdView
                }
            } catch (e: Exception) {
                // An inflation error or a failed cast turns into null, and the else branch below
                // then hides the container.
                null
            }

            // Reported before adView is checked, so if inflation failed the caller receives true
            // and then false.
            isAddLoaded(true)
            if (adView != null) {
                adMobNativeContainer.visibility = View.VISIBLE
                // Clears any earlier ad view so that repeated calls replace the ad instead of
                // stacking them.
                adMobNativeContainer.removeAllViews()
                adMobNativeContainer.addView(adView)

                val mediaView = adView.findViewById<View>(R.id.ad_media)
                // Layouts without an ad_media view are left without a media view rather than
                // failing.
                if (mediaView != null) adView.setMediaView(mediaView as MediaView)
                adView.findViewById<NativeAdView>(R.id.native_ad_view)
                    ?.setBackgroundColor(SurfaceColors.SURFACE_3.getColor(context))
                // Each asset view must be registered with the NativeAdView before setNativeAd at
                // the end. Ids missing from the layout register null, and the null checks below
                // skip them.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
                adView.setBodyView(adView.findViewById(R.id.ad_body))
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
                adView.setIconView(adView.findViewById(R.id.ad_app_icon))

                // A missing headline or call to action uses INVISIBLE, which keeps its space in
                // the layout. A missing body or icon uses GONE, which collapses it.
                if (adView.getHeadlineView() != null) {
                    if (unifiedNativeAd.getHeadline() == null) {
                        adView.getHeadlineView()?.visibility = View.INVISIBLE
                    } else {
                        (adView.getHeadlineView() as TextView).setText(unifiedNativeAd.getHeadline())
                        // Selecting the TextView lets a marquee-style headline scroll, if the
                        // layout enables it.
                        adView.getHeadlineView()?.setSelected(true)
                    }
                }

                if (adView.getBodyView() != null) {
                    if (unifiedNativeAd.getBody() == null) {
                        adView.getBodyView()?.visibility = View.GONE
                    } else {
                        adView.getBodyView()?.visibility = View.VISIBLE
                        (adView.getBodyView() as TextView).setText(unifiedNativeAd.getBody())
                    }
                }

                if (adView.getCallToActionView() != null) {
                    if (unifiedNativeAd.getCallToAction() == null) {
                        adView.getCallToActionView()?.visibility = View.INVISIBLE
                    } else {
                        adView.getCallToActionView()?.visibility = View.VISIBLE
                        (adView.getCallToActionView() as TextView).setText(unifiedNativeAd.getCallToAction())
                    }
                }

                if (adView.getIconView() != null) {
                    if (unifiedNativeAd.getIcon() == null) {
                        adView.getIconView()?.visibility = View.GONE
                    } else {
                        val image = unifiedNativeAd.getIcon()
                        (adView.getIconView() as ImageView).setImageDrawable(image!!.drawable)
                        adView.getIconView()?.visibility = View.VISIBLE
                    }
                }

                // [START in_app_purchase]
                if (adView.getPriceView() != null) {
                    if (unifiedNativeAd.getPrice() == null) {
                        adView.getPriceView()?.visibility = View.GONE
                    } else {
                        adView.getPriceView()?.visibility = View.GONE
                        (adView.getPriceView() as TextView).setText(unifiedNativeAd.getPrice())
                    }
                }

                if (adView.getStoreView() != null) {
                    if (unifiedNativeAd.getStore() == null) {
                        adView.getStoreView()?.visibility = View.GONE
                    } else {
                        adView.getStoreView()?.visibility = View.GONE
                        (adView.getStoreView() as TextView).setText(unifiedNativeAd.getStore())
                    }
                }
                // [END in_app_purchase]

                if (adView.getStarRatingView() != null) {
                    // The rating is copied into the bar when present, but the line after hides the
                    // bar in every case. The advertiser view below follows the same pattern.
                    if (unifiedNativeAd.getStarRating() != null) {
                        (adView.getStarRatingView() as RatingBar).setRating(unifiedNativeAd.getStarRating()?.toFloat() ?: 5.0f)
                    }
                    adView.getStarRatingView()?.visibility = View.GONE
                }

                if (adView.getAdvertiserView() != null) {
                    if (unifiedNativeAd.getAdvertiser() != null) {
                        (adView.getAdvertiserView() as TextView).text =
                            unifiedNativeAd.getAdvertiser()
                    }
                    adView.getAdvertiserView()?.visibility = View.GONE
                }
                // Called last, after every asset view is registered and filled, so the ad is bound
                // to the finished view.
                adView.setNativeAd(unifiedNativeAd)
            } else {
                nativeContainer.visibility = View.GONE
                isAddLoaded(false)
            }
        } ?: run {
            nativeContainer.visibility = View.GONE
            isAddLoaded(false)
        }
    }


    /**
     * Process-wide state shared by all instances. nativeAd is the regular cache, and the
     * onboarding fields let a later loadOnBoardingAd call show the preloaded ad in containers that
     * another screen stores here.
     */
    companion object {
        var nativeAd: NativeAd? = null
        @JvmField var onBoardingNativeAd: NativeAd? = null
        @JvmField var onBoardingLoading = false
        @JvmField var onBoardingContainer: ConstraintLayout? = null
        @JvmField var onBoardingAdContainer: FrameLayout? = null
    }


    /**
     * Loads a native ad, or shows the cached one if it is already loaded.
     *
     * @param nativeContainer The main view container.
     * @param adMobNativeContainer The ad placeholder container.
     */
    fun loadAd(
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        height: Int,
        adId: String?,
        isAddLoaded: (Boolean) -> Unit
    ) {
        // Reuses the cached ad when there is one. Otherwise it starts a new request, and the ad is
        // shown asynchronously from onAdLoaded.
        if (nativeAd == null) {

            Log.i("AD_STATUS", "Null")

            val builder = AdLoader.Builder(context.applicationContext, adId ?: "")
            // Stores the ad in the shared cache. onAdLoaded then reads it from that field, not
            // from a parameter.
            builder.forNativeAd { ad ->
                nativeAd = ad
            }

            builder.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    retryCount++

                    Log.i("AD_STATUS", "Loaded")
                    Log.i("AD_STATUS", "Screen Visible")
                    // Both containers are made visible before populating, because populateNativeAd
                    // only hides them.
                    nativeContainer.visibility = View.VISIBLE
                    adMobNativeContainer.visibility = View.VISIBLE
                    populateNativeAd(nativeAd, nativeContainer, adMobNativeContainer, height, isAddLoaded)
                }

                override fun onAdClosed() {
                    // Clearing the cache on close or impression means the next loadAd call
                    // requests a fresh ad instead of showing this one again.
                    nativeAd = null
                }

                override fun onAdImpression() {
                    nativeAd = null
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.i("AD_STATUS", "Failed; code: ${adError.code}, message: ${adError.message}")
                    // On failure only the outer container is hidden, and the cache stays null so
                    // the next call tries again.
                    nativeContainer.visibility = View.GONE
                    isAddLoaded(false)
                }
            })

            val adOptions = NativeAdOptions.Builder().build()

            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            Log.i("AD_STATUS", "not null")
            nativeContainer.visibility = View.VISIBLE
            adMobNativeContainer.visibility = View.VISIBLE
            populateNativeAd(nativeAd, nativeContainer, adMobNativeContainer, height, isAddLoaded)
        }

    }

    /** The names other screens call [loadAd] and [loadOnBoardingAd] by. */
    fun loadNativeAd(nativeContainer: ConstraintLayout, adMobNativeContainer: FrameLayout, height: Int, adId: String?, isAddLoaded: (Boolean) -> Unit) = loadAd(nativeContainer, adMobNativeContainer, height, adId, isAddLoaded)
    /**
     * An overload taking just an ad id, which starts the onboarding preload instead of the regular
     * path.
     */
    fun loadAd(adId: String) = loadOnBoardingAd(adId)

    fun loadOnBoardingAd(adId: String) {
        // The onBoardingLoading flag stops a second request from starting while one is in flight
        // or after one has completed. The else branch then shows the result once a container has
        // been stored.
        if (onBoardingNativeAd == null && !onBoardingLoading) {
            Log.i("OB_TAG", "loadOnBoardingAd: Loading Ad")
            val builder = AdLoader.Builder(context.applicationContext, adId)
            builder.forNativeAd { incomingAd ->
                Log.i("OB_TAG", "onAdLoaded: yes")
                onBoardingNativeAd = incomingAd
                Log.i("AdsManage", "Ad Loaded: " + "4")
                // The flag stays true after the ad arrives, so this branch does not run again
                // while the ad is cached.
                onBoardingLoading = true
            }

            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                }
            })
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
            val adLoader: AdLoader = builder.build()

            // Set before loadAd, so a call made during the request sees the flag and skips
            // starting another.
            onBoardingLoading = true

            adLoader.loadAd(AdRequest.Builder().build())

        } else if (onBoardingNativeAd != null && onBoardingContainer != null) {
            Log.i("OB_TAG", "loadOnBoardingAd: Ob ad already loaded, showing ad")
            val nativeContainer = onBoardingContainer!!
            val adMobNativeContainer = onBoardingAdContainer!!
            // Height 140 always selects the advance layout. The empty lambda ignores the loaded
            // result.
            populateNativeAd(onBoardingNativeAd, nativeContainer, adMobNativeContainer, 140) {
            }
        }
    }
}
