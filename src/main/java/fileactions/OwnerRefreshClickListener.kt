/*
 * On click, asks the WordFragment's parent FilesFragment to request storage permission.
 */
package fileactions

import android.view.View
import com.veltazo.pdf.fragments.FilesFragment

class OwnerRefreshClickListener(private val owner: WordFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val frag = owner.parentFragment as FilesFragment
        frag.requestStoragePermission()
    }
}
