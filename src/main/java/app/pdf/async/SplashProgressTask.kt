/*
 * Finishes the splash loading sequence: all three loading rows become visible, with check marks
 * replacing spinners. Progress is set to 100. The activity then either moves on by itself after
 * 800 ms or, when isAfterSplash is set, turns the progress text into a Next button.
 */
package app.pdf.async

import android.view.View
import androidx.core.content.ContextCompat
import com.veltazo.pdf.activities.SplashActivity
import kotlinx.coroutines.delay
import parallax.pdf.word.all.document.reader.viewer.office.R

class SplashProgressTask(private val activity: SplashActivity) {
    suspend fun invokeSuspend() {
        // Show loading layouts, update progress, then navigate or show the Next button
        activity.binding.newLayout.let { bindings ->
            bindings.layoutLoading1.visibility = View.VISIBLE
            bindings.layoutLoading2.visibility = View.VISIBLE
            bindings.layoutLoading3.visibility = View.VISIBLE
            bindings.splashProgress1.visibility = View.GONE
            bindings.splashChecked1.visibility = View.VISIBLE
            bindings.splashProgress2.visibility = View.GONE
            bindings.splashChecked2.visibility = View.VISIBLE
            bindings.splashProgress3.visibility = View.GONE
            bindings.splashChecked3.visibility = View.VISIBLE
            // In the first-run path, "100 %" is shown at once and the code pauses 800 ms so the
            // finished state is visible, then navigates with no user input.
            if (!activity.isAfterSplash) {
                activity.updateProgress(100)
                bindings.progressText.text = "100 %"
                delay(800)
                activity.navigateNext()
            } else {
                // In the after-splash path, the text reads "Next" only after the 800 ms pause.
                // Navigation waits for a tap handled by SplashSecondaryClickListener. View updates
                // follow each delay, so the caller must run this on the main thread.
                activity.updateProgress(100)
                delay(800)
                bindings.progressText.text = "Next"
                bindings.progressText.setTextColor(ContextCompat.getColor(activity, R.color.layout_background))
                bindings.progressText.setOnClickListener(
                    SplashSecondaryClickListener(activity)
                )

            }
        }
    }
}
