/*
 * Forwards every click on the attached view to the parent's storage permission request. The parent
 * must be a FilesFragment.
 */
package fileactions

import android.view.View
import com.veltazo.pdf.fragments.FilesFragment

class FilesClickListener(private val fragment: FilesListFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.parentFragment as FilesFragment).requestStoragePermission()
    }
}
