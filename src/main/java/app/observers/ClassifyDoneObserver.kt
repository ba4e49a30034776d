/*
 * On true, hides the files progress bar and then refills the list. false leaves both as they are,
 * and each repeated true refills the list again.
 */
package app.observers

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import fileactions.FileListFragment2

/**
 * The Excel page's "documents classified" observer: on true the progress bar goes and the list is
 * filled.
 */
class ClassifyDoneObserver(private val fragment: FileListFragment2) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            Log.i("RECYCLER_TAG", "initListeners: 1")
            fragment.binding.filesProgressBar.visibility = View.GONE
            fragment.updateFileList()
        }
    }
}
