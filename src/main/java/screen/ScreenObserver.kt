/*
 * Listens for Boolean values. Only a true value that arrives while the list fragment reports it is
 * not visible reloads the list.
 */
package screen

import androidx.lifecycle.Observer
import com.veltazo.pdf.fragments.FilesFragment
import fileactions.FilesListFragment

/**
 * The PowerPoint page's "lists changed" observer: a page the user isn't looking at fills its list
 * again, then the flag is cleared.
 */
class ScreenObserver(private val fragment: FilesListFragment, private val parent: FilesFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // A page the user is looking at is left as it is, even when the value is true.
        if (value && !fragment.userVisible) {
            fragment.refreshFileList()
            parent.refreshNeeded.i(false)
        }
    }
}
