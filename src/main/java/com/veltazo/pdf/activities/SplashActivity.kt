/*
 * Shows a splash screen while it starts loading PDFs, folders, recent files and ads, then shows
 * progress and sends the user to the next screen. onCreate starts the Repository loads and the
 * interstitial, installs the system splash, reads preferences, and launches
 * SplashProgressCoroutine and a MultiEventCallback with this activity. Both are given this
 * activity, which exposes updateProgress and navigateNext; these forward to the companion
 * functions. The prefs field is assigned in onCreate, and navigateNext reads it to choose a
 * destination.
 */
package com.veltazo.pdf.activities

import ads.interstitial.InterstitialHelper
import ads.interstitial.NativeAdManager
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.coroutineScope
import billing.impl.PurchaseState
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import com.google.android.material.elevation.SurfaceColors
import config.AppConfig
import app.repository.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import parallax.pdf.word.all.document.reader.viewer.office.R
import parallax.pdf.word.all.document.reader.viewer.office.databinding.ActivitySplashBinding
import app.pdf.async.MultiEventCallback
import app.pdf.async.SplashProgressCoroutine
import prefs.PreferenceStore
import viewmodels.SplashViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    /**
     * Copied from the "afterSplashScreen" preference, which defaults to true; while true,
     * navigateNext opens onboarding instead of the main flow.
     */
    var isAfterSplash: Boolean = false
    lateinit var binding: ActivitySplashBinding

    private val handler = Handler(Looper.getMainLooper())
    private val viewModel: SplashViewModel by viewModels()
    private var prefs: PreferenceStore? = null
    @JvmField var loadingJob: Job? = null

    companion object {
        /**
         * Lives in the companion, so it outlives this activity. It is only created when onboarding
         * is pending and nothing has been purchased.
         */
        @JvmField
        var nativeAdManager: NativeAdManager? = null

        @JvmStatic
        fun navigateNext(activity: SplashActivity) {
            // Bumps the open counter by one: a stored 4 becomes 5, and a missing key reads as 0
            // and becomes 1. If prefs is null, the edit chain is skipped and nothing is saved.
            val count = activity.prefs?.preferences?.getInt("app_open_count", 0)?.plus(1)
            activity.prefs?.preferences?.edit()?.putInt("app_open_count", count ?: 1)?.apply()
            if (activity.isAfterSplash) {
                activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
                activity.finish()
            } else {
                // A missing "name" returns the literal string "null" and leads to MainActivity. A
                // stored name leads to the resume screen. With prefs null, the call yields null
                // and also takes the resume branch.
                if (activity.prefs?.preferences?.getString("name", "null") == "null") {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                } else {
                    activity.startActivity(Intent(activity, StartWhereYouLeftOffActivity::class.java))
                    activity.finish()
                }
            }
        }

        @JvmStatic
        fun updateProgress(activity: SplashActivity, progress: Int) {
            // The animated overload of setProgress exists only from API 24. Older devices set the
            // value directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.binding.newLayout.progressIndicator.setProgress(progress, true)
            } else {
                activity.binding.newLayout.progressIndicator.progress = progress
            }
            // For example, 40 is shown as "40 %".
            activity.binding.newLayout.progressText.text = "$progress %"
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppConfig.adsEnabled) {
            InterstitialHelper.loadAd(this, getString(R.string.interstitial_ad_splash))
        }
        // PDFs load only with storage permission, while folders, recents and documents load
        // regardless.
        if (Repository.hasStoragePermission(this)) {
            Repository.loadAllPdfs(this)
        }
        Repository.loadAllFolders(this) {}
        Repository.loadRecentPdfs(this)
        Repository.preloadDocuments(this)
        // The splash library requires this after super.onCreate and before setContentView.
        val splashScreen = installSplashScreen()

        // Slide the system splash screen down, then remove it
        splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
            val fadeOut = ObjectAnimator.ofFloat(splashScreenViewProvider.view, "translationY", 0f, 100f)
            // Slides the splash view 100 pixels down over one second, and removes it only when the
            // animation ends.
            fadeOut.duration = 1000
            fadeOut.doOnEnd { splashScreenViewProvider.remove() }
            fadeOut.start()
        }

        prefs = PreferenceStore(this)
        // The assignment just above makes the non-null assertion hold here.
        isAfterSplash = prefs!!.preferences.getBoolean("afterSplashScreen", true)
        if (isAfterSplash) {
            if (!PurchaseState.purchased) {
                val manager = NativeAdManager(this)
                nativeAdManager = manager
                manager.loadAd(getString(R.string.native_on_boarding))
            }
        }

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set system bars color
        window.navigationBarColor = SurfaceColors.SURFACE_1.getColor(this)

        // A static flag on FilesFragment, set every time this activity is created.
        FilesFragment.splashScreenVisit = true

        binding.newLayout.splashLayoutHeading.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left))

        // Runs on the main dispatcher outside the lifecycle scope and is cancelled in onDestroy.
        loadingJob = CoroutineScope(Dispatchers.Main).launch { SplashProgressCoroutine(this@SplashActivity).run() }
        // Collects splashTimeTaken once started; when it is false, it waits one second. No other
        // action is taken on the value.
        lifecycle.coroutineScope.launchWhenStarted {
            viewModel.splashTimeTaken.collect { isTimeTaken ->
                if (!isTimeTaken) delay(1000)

            }
        }
        InterstitialHelper.adState.observe(this, MultiEventCallback(0, this))

    }

    /**
     * Instance wrappers so collaborators holding the activity can call the companion functions.
     */
    fun updateProgress(progress: Int) = updateProgress(this, progress)

    fun navigateNext() = navigateNext(this)

    override fun onDestroy() {
        super.onDestroy()
        // Passing null clears every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        loadingJob?.cancel()
    }
    override fun onPause() {
        super.onPause()
    }
}
