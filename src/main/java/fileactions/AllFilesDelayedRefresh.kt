/*
 * Waits 500 ms, then on the main dispatcher posts false to the fragment's refreshing value, ending
 * its refresh state; callers must run it from a coroutine.
 */
package fileactions

import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AllFilesDelayedRefresh(private val fragment: FilesFragment) {

    suspend fun refreshAfterDelay() {
        delay(500)
        withContext(Dispatchers.Main) {
            fragment.refreshing.postValue(false)
        }
    }

}
