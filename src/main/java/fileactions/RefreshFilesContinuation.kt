/*
 * Waits 500 ms, then posts false to the FilesFragment's loading state from the main thread.
 */
package fileactions

import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun refreshFiles(fragment: FilesFragment) {
    delay(500)
    withContext(Dispatchers.Main) {
        fragment.loadingState.postValue(false)
    }
}
