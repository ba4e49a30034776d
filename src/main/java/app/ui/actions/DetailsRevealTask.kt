/*
 * Waits half a second without blocking, then shows the details fragment's primary and secondary
 * views.
 */
package app.ui.actions

import android.view.View
import com.veltazo.pdf.fragments.DetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun detailsRevealTask(fragment: DetailsFragment) {
    delay(500L)
    // View visibility has to change on the main thread, whichever dispatcher the caller uses.
    withContext(Dispatchers.Main) {
        fragment.binding.primaryView.visibility = View.VISIBLE
        fragment.binding.secondaryView.visibility = View.VISIBLE
    }
}
