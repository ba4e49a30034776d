/*
 * Calls updateEmptyState on each true value and ignores false; a repeated true simply runs the
 * update again.
 */
package app.events

import androidx.lifecycle.Observer
import fileactions.FilesListFragment2

/**
 * The All page's "documents classified" observer: once the lists are filled, the progress bar goes
 * and the page shows its documents or its empty placeholder. kind is the caller's page number.
 */
class RefreshEventObserver(private val kind: Int, private val fragment: FilesListFragment2) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.updateEmptyState()
    }
}
