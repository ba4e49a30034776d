/*
 * On true, refills the Excel page's list on the observer's thread, then constructs
 * InitListenersContinuation with the parent fragment inside a new coroutine on the IO dispatcher.
 * false does nothing.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.veltazo.pdf.fragments.FilesFragment
import fileactions.FileListFragment2
import fileactions.InitListenersContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Excel page's "reload now" observer: on true the list is filled again at once, and the flag
 * is cleared half a second later.
 */
class ListUpdateObserver(private val fragment: FileListFragment2, private val parent: FilesFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.updateFileList()
            CoroutineScope(Dispatchers.IO).launch { InitListenersContinuation(parent) }
        }
    }
}
