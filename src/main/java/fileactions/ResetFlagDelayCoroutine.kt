/*
 * Waits 500 ms, then posts false to the given FilesFragment's appUpdateState from the main thread.
 */
package fileactions

import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun resetFlagDelayCoroutine(owner : FilesFragment){
    delay(500)
    withContext(Dispatchers.Main){
        owner.appUpdateState.postValue(false)
    }
}
