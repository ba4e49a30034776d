/*
 * Every emission sets the placeholder's visibility from the value. Each false value also attaches
 * a fresh FilesClickListener, which replaces the button's previous listener rather than adding to
 * it. On true the listener stays, but the hidden button takes no taps.
 */
package classifying

import android.view.View
import androidx.lifecycle.Observer
import fileactions.FilesClickListener
import fileactions.FilesListFragment

/**
 * The PowerPoint page's storage-permission observer: without the permission the permission
 * placeholder shows and its button asks for it; with it the placeholder is hidden.
 */
class ClassifyingObserver(private val fragment: FilesListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            fragment.binding.permissionPlaceholder.root.visibility = View.VISIBLE
            fragment.binding.permissionPlaceholder.button.setOnClickListener(FilesClickListener(fragment))
        } else {
            fragment.binding.permissionPlaceholder.root.visibility = View.GONE
        }
    }
}
