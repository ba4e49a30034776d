/*
 * Drives the start flow with native graphics, so views draw real pixels, and saves a PNG at each
 * step. idle moves the main looper forward in quarter-second steps and sleeps briefly for real
 * between them, so that background threads can post back. png draws a view into a bitmap of its
 * current size. The run has no assertions and fails only if a view, intent or file step throws.
 */
package com.veltazo.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.veltazo.pdf.activities.OnBoardingActivity
import com.veltazo.pdf.activities.SplashActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import parallax.pdf.word.all.document.reader.viewer.office.R
import testing.DeviceFiles
import java.io.File
import java.time.Duration

/**
 * The program's start, run under Robolectric (`mvn -q test -Dtest=StartRun`): a device with a few
 * documents, SplashActivity, onboarding with English chosen, then MainActivity and each bottom
 * tab. Every screen reached is written to target/screens/<n>_<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartRun {
    /**
     * idle runs seconds×4 steps of 250 ms. For example, idle(8) makes 32 steps, which is 8000 ms
     * of looper time plus about 640 ms of real sleep.
     */
    private fun idle(seconds: Long) = repeat(seconds.toInt() * 4) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(20)
    }

    private fun png(view: View, name: String) {
        // The view must already be laid out, because createBitmap throws when the width or height
        // is 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // mkdirs runs before each write so that the first screenshot does not fail on a missing
        // folder. PNG is lossless, so the quality value of 100 has no effect.
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote target/screens/$name.png")
    }

    @Test
    fun start() {
        val files = DeviceFiles.install("Report.pdf", "Letter.docx", "Budget.xlsx", "Slides.pptx", "Notes.txt")
        // files[0] is Report.pdf. It is overwritten with a one-page PDF so the app finds a
        // readable document.
        PDDocument().use { it.addPage(PDPage()); it.save(files[0]) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().get()
        idle(4)
        png(splash.window.decorView, "1_splash")
        idle(8)
        splash.binding.newLayout.percentText.performClick()
        // nextStartedActivity is the intent the splash started. Building the activity from it
        // carries over that intent's extras.
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().visible().get()
        onBoarding.findViewById<View>(R.id.radio_english).performClick()
        png(onBoarding.window.decorView, "2_onboarding")
        onBoarding.findViewById<View>(R.id.onboardingContinue).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onBoarding).nextStartedActivity)
            .setup().visible().get()
        idle(2)
        // withIndex starts at 0, so the tab shots are numbered from 3, after 1_splash and
        // 2_onboarding. Each is named with the id's entry name, for example 3_foryouFragment.
        for ((i, tab) in listOf(R.id.foryouFragment, R.id.filesFragment2, R.id.foldersFragment2, R.id.booksFragment, R.id.settingsFragment).withIndex()) {
            main.findViewById<View>(tab).performClick()
            idle(2)
            png(main.window.decorView, "${i + 3}_" + main.resources.getResourceEntryName(tab))
        }
    }
}
