/*
 * Waits two seconds, then sets isExiting back to false on the main thread. If the coroutine is
 * cancelled during the delay, the flag stays set.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object ExitApplicationCoroutine {
    suspend operator fun invoke(filesFragment: FilesFragment) {
        // Reset the exit flag after two seconds
        delay(2000L)
        withContext(Dispatchers.Main) {
            filesFragment.isExiting = false
        }
    }
}
