/*
 * On true, reruns the All page's empty-state update at once on the observer's thread. It then
 * calls refreshAfterDelay on a new AllFilesDelayedRefresh for the parent inside a new coroutine on
 * the IO dispatcher. false does nothing.
 */
package app.observers

import androidx.lifecycle.Observer
import com.veltazo.pdf.fragments.FilesFragment
import fileactions.AllFilesDelayedRefresh
import fileactions.FilesListFragment2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The All page's "reload now" observer: on true the page shows the lists again at once, and the
 * flag is cleared half a second later.
 */
class FolderObserver(private val fragment: FilesListFragment2, private val parent: FilesFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.updateEmptyState()
            CoroutineScope(Dispatchers.IO).launch { AllFilesDelayedRefresh(parent).refreshAfterDelay() }
        }
    }
}
