/*
 * Drives the PDF page's permission placeholder from the permission LiveData; the placeholder's
 * button asks the parent FilesFragment for storage permission.
 */
package observers

import android.view.View
import androidx.lifecycle.Observer
import com.veltazo.pdf.fragments.FilesFragment
import fileactions.FileListFragment

/**
 * The PDF page's storage-permission observer: without the permission the permission placeholder
 * shows and its button asks for it; with it the placeholder is hidden.
 */
class ClassifyingObserver(private val fragment: FileListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            fragment.binding.permissionPlaceholder.root.visibility = View.VISIBLE
            // Set again on every false value, replacing the previous listener. The page must sit
            // inside a FilesFragment, or the cast throws on click.
            fragment.binding.permissionPlaceholder.button.setOnClickListener {
                (fragment.parentFragment as FilesFragment).requestStoragePermission()
            }
        } else {
            fragment.binding.permissionPlaceholder.root.visibility = View.GONE
        }
    }
}
