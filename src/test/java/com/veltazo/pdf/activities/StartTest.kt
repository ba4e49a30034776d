/*
 * Checks the launch flow against the shared "PdfViewer" preferences. splashLeadsTo builds the
 * splash, taps Next if that text shows, and returns the class of the activity the splash started,
 * or null. The tests cover a first run through onboarding to the tabs and back from search, and
 * later runs that go to the main screen or to the resume screen. The last test checks that
 * onboarding refuses to continue without a language.
 */
package com.veltazo.pdf.activities

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.BooksFragment
import com.veltazo.pdf.fragments.FilesFragment
import com.veltazo.pdf.fragments.FoldersFragment
import com.veltazo.pdf.fragments.ForyouFragment
import com.veltazo.pdf.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import parallax.pdf.word.all.document.reader.viewer.office.R
import testing.DeviceFiles
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PdfViewer", Context.MODE_PRIVATE)

    private fun splashLeadsTo(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 60 steps of 250 ms move the looper clock 15 seconds, which covers the splash's timed
        // steps.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        // The button text is compared with the literal "Next", so the tap only happens when that
        // text is showing.
        if (splash.binding.newLayout.percentText.text == "Next") splash.binding.newLayout.percentText.performClick()
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunGoesThroughOnboardingToTheTabs() {
        DeviceFiles.install("a.pdf")
        assertEquals(OnBoardingActivity::class.java.name, splashLeadsTo())
        // One splash run counts as one open.
        assertEquals(1, prefs.getInt("app_open_count", 0))
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        onBoarding.findViewById<View>(R.id.radio_english).performClick()
        onBoarding.findViewById<View>(R.id.onboardingContinue).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(onBoarding).nextStartedActivity.component!!.className)
        assertEquals("English", prefs.getString("lang", null))
        // The default of true passed to getBoolean means a missing key fails this check; only a
        // stored false passes.
        assertFalse(prefs.getBoolean("afterSplashScreen", true))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = mapOf(R.id.filesFragment2 to FilesFragment::class.java, R.id.foldersFragment2 to FoldersFragment::class.java,
            R.id.booksFragment to BooksFragment::class.java, R.id.settingsFragment to SettingsFragment::class.java,
            R.id.foryouFragment to ForyouFragment::class.java)
        for ((tab, screen) in tabs) {
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The activity's only fragment is the nav host, and the last of its child fragments is
            // the screen the tab showed.
            val shown = main.supportFragmentManager.fragments.single().childFragmentManager.fragments.last()
            assertTrue("$tab shows ${shown.javaClass}", screen.isInstance(shown))
            assertEquals(View.VISIBLE, main.binding.bottomNav.visibility)
        }
        val nav = (main.supportFragmentManager.fragments.single() as NavHostFragment).m0!!
        // Search is reached by navigation, not by a tab. The bottom bar must be hidden there and
        // shown again after back.
        nav.navigate(R.id.searchFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, main.binding.bottomNav.visibility)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.VISIBLE, main.binding.bottomNav.visibility)
        // mapOf keeps insertion order, so foryouFragment was the last tab clicked, and back from
        // search returns to it.
        assertEquals(R.id.foryouFragment, nav.currentDestination!!.id)
    }

    @Test
    fun laterRunsSkipOnboardingAndResumeTheLastDocument() {
        DeviceFiles.install()
        // With afterSplashScreen false and no saved name, the splash skips onboarding and goes to
        // MainActivity.
        prefs.edit().putBoolean("afterSplashScreen", false).commit()
        assertEquals(MainActivity::class.java.name, splashLeadsTo())
        // Once "name" is saved, the same launch goes to the resume screen instead.
        prefs.edit().putString("name", "/sdcard/a.pdf").commit()
        assertEquals(StartWhereYouLeftOffActivity::class.java.name, splashLeadsTo())
        // Two splash runs in this test give an open count of 2.
        assertEquals(2, prefs.getInt("app_open_count", 0))
    }

    @Test
    fun onboardingWaitsForALanguage() {
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        onBoarding.findViewById<View>(R.id.onboardingContinue).performClick()
        // Without a chosen language, continue only shows the toast and starts nothing.
        assertEquals(onBoarding.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(onBoarding).nextStartedActivity)
    }
}
