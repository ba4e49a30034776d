/*
 * Waits half a second, then sets the parent's permission flag to false on the main thread.
 */
package fileactions

import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedFilesReset(files: FilesFragment) {
    delay(500L)
    withContext(Dispatchers.Main) {
        files.permissionLiveData.value = false
    }
}
