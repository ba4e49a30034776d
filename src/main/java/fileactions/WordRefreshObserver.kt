/*
 * Refreshes the Word page's list when the parent reports changed files, but only while the page is
 * shown.
 */
package fileactions

import androidx.lifecycle.Observer
import com.veltazo.pdf.fragments.FilesFragment

/**
 * The Word page's "lists changed" observer: unless the page is hidden it fills its list again, then
 * the loading flag is cleared.
 */
class WordRefreshObserver(private val fragment: WordFragment, private val parent: FilesFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // A false value or a hidden page does nothing, so loadingState is left as it was until a
        // visible refresh happens.
        if (value && !fragment.isHiddenFromUser) {
            fragment.updateListVisibility()
            parent.loadingState.i(false)
        }
    }
}
