/*
 * Plays a timed splash sequence. Three loading rows appear, then each row's spinner is replaced by
 * a check mark while progress climbs through 10, 20, 30, 60 and 90. After a final pause the bar is
 * set to 100. The activity's isAfterSplash flag then decides whether the app moves on by itself or
 * turns the percent label into a Next button.
 */
package app.pdf.async

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.veltazo.pdf.activities.SplashActivity
import kotlinx.coroutines.delay
import parallax.pdf.word.all.document.reader.viewer.office.R

class SplashProgressCoroutine(
    private val activity: SplashActivity) {
    /**
     * Changes views between delays, so it must run in a coroutine on the main thread. The delays
     * add up to 8.9 seconds before the final branch: 1000+300+300+2000+2300+2300+700.
     */
    suspend fun run() {
        delay(1000L)
        activity.binding.newLayout.layoutLoading1.visibility = View.VISIBLE
        delay(300L)
        activity.updateProgress(10)
        activity.binding.newLayout.layoutLoading2.visibility = View.VISIBLE
        delay(300L)
        activity.updateProgress(20)
        activity.binding.newLayout.layoutLoading3.visibility = View.VISIBLE
        delay(2000L)
        activity.binding.newLayout.splashProgress1.visibility = View.GONE
        activity.binding.newLayout.splashChecked1.visibility = View.VISIBLE
        activity.updateProgress(30)
        delay(2300L)
        activity.binding.newLayout.splashProgress2.visibility = View.GONE
        activity.binding.newLayout.splashChecked2.visibility = View.VISIBLE
        activity.updateProgress(60)
        activity.binding.newLayout.percentText.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.layout_background
            )
        )
        delay(2300L)
        activity.binding.newLayout.splashProgress3.visibility = View.GONE
        activity.binding.newLayout.splashChecked3.visibility = View.VISIBLE
        activity.updateProgress(90)
        delay(700L)
        // The animated setProgress overload exists only from API 24 (N), so older devices get the
        // plain setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.binding.newLayout.progressBar.setProgress(100, true)
        } else {
            activity.binding.newLayout.progressBar.progress = 100
        }
        if (!activity.isAfterSplash) {
            activity.binding.newLayout.percentText.text = "100 %"
            delay(700L)
            activity.navigateNext()
        } else {
            // Waits for the user to tap "Next" instead of continuing automatically
            activity.binding.newLayout.percentText.text = "100 %"
            delay(500L)
            activity.binding.newLayout.percentText.text = "Next"
            val binding2 = activity.binding
            val textOption = binding2.newLayout
            textOption.percentText.setOnClickListener(SplashClickListener(activity))
        }
    }
}
