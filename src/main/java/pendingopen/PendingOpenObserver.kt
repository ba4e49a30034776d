/*
 * Listens for Boolean values from androidx.lifecycle. False does nothing; true reloads the list
 * fragment and then starts the reset for the parent in a coroutine.
 */
package pendingopen

import androidx.lifecycle.Observer
import com.veltazo.pdf.fragments.FilesFragment
import fileactions.FilesListFragment
import fileactions.delayedFilesReset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The PowerPoint page's "reload now" observer: on true the list is filled again at once, and the
 * flag is cleared half a second later.
 */
class PendingOpenObserver(private val fragment: FilesListFragment, private val parent: FilesFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.refreshFileList()
            // Each true value makes a new scope on the IO dispatcher, so the reset runs off the
            // calling thread after refreshFileList has been called.
            CoroutineScope(Dispatchers.IO).launch { delayedFilesReset(parent) }
        }
    }
}
