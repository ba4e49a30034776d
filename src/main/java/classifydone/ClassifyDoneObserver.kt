/*
 * Acts only on true, hiding the bar before asking for the refresh; a false value leaves both the
 * bar and the list as they are.
 */
package classifydone

import android.view.View
import androidx.lifecycle.Observer
import fileactions.FilesListFragment

/**
 * The PowerPoint page's "documents classified" observer: on true the progress bar goes and the
 * list is filled.
 */
class ClassifyDoneObserver(private val fragment: FilesListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.binding.filesProgressBar.visibility = View.GONE
            fragment.refreshFileList()
        }
    }
}
