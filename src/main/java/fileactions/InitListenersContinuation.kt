/*
 * Waits 500 ms, then calls isLoading.i(false) on the fragment from the main thread.
 */
package fileactions

import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun InitListenersContinuation(fragment: FilesFragment) {
    delay(500)
    withContext(Dispatchers.Main) {
        fragment.isLoading.i(false)
    }
}
