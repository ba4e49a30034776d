/*
 * Shows or hides the permission placeholder to match the permission state it receives.
 */
package app.observers

import android.view.View
import androidx.lifecycle.Observer
import fileactions.FilesListFragment2
import fileactions.FilesRefreshClickListener

/**
 * The All page's storage-permission observer: without the permission the permission placeholder
 * shows and its button asks for it; with it the placeholder is hidden.
 */
class ClassifyingObserver(private val fragment: FilesListFragment2) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            fragment.binding.permissionPlaceholder.root.visibility = View.VISIBLE
            // Each false installs a new FilesRefreshClickListener, replacing any earlier one. On
            // true the listener stays on the now-hidden button.
            fragment.binding.permissionPlaceholder.button.setOnClickListener(FilesRefreshClickListener(fragment))
        } else {
            fragment.binding.permissionPlaceholder.root.visibility = View.GONE
        }
    }
}
