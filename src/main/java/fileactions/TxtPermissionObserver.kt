/*
 * Keeps the Txt page's permission placeholder in step with the permission LiveData it observes.
 */
package fileactions

import android.view.View
import androidx.lifecycle.Observer
import app.pdf.async.ClickHandler

/**
 * The Txt page's storage-permission observer: without the permission the permission placeholder
 * shows and its button asks for it; with it the placeholder is hidden.
 */
class TxtPermissionObserver(private val fragment: FileListPageFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.binding.permissionPlaceholder.root.visibility = View.GONE
        } else {
            fragment.binding.permissionPlaceholder.root.visibility = View.VISIBLE
            // Each false value installs a fresh ClickHandler that replaces the one before, so
            // repeated denials never stack listeners.
            fragment.binding.permissionPlaceholder.actionText.setOnClickListener(ClickHandler(3, fragment))
        }
    }
}
