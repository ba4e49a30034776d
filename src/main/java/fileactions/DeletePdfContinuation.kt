/*
 * Clears a deleted PDF's favorite, recent and folder records through Repository.dao, then on the
 * main thread removes it from the repository lists and the adapter, shows a toast and sets the
 * LiveData flags that FileListFragment observes. The caller deletes the file first and calls this
 * from an IO coroutine.
 */
package fileactions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository

suspend fun deletePdf(
    filePath: String,
    context: FragmentActivity,
    obj: FileItem,
    binding: FileListFragment,
) {
    // Each record is deleted only when its check returns true, and a null dao skips it. Favorites
    // and recents are then reloaded so their lists drop the path.
    Repository.dao?.takeIf { it.isFavorite(filePath) }?.also {
        it.deleteFavorite(filePath)
        Repository.loadFavoritePdfs(context)
    }
    Repository.dao?.takeIf { it.isRecent(filePath) }?.also {
        it.deleteRecent(filePath)
        Repository.loadRecentPdfs(context)
    }
    Repository.dao?.takeIf { it.isInAnyFolder(filePath) }?.also {
        it.deleteCrossRefsByPath(filePath)
    }
    // LiveData values and views must be set on the main thread, so everything below switches
    // there.
    withContext(Dispatchers.Main) {
        Repository.classifyingFlag
        Repository.removeFromLists(obj) {
            val file = FileListFragment.DEFAULT_POSITION
            binding.adapter?.deleteItem(obj)
            if (Repository.pdfFiles.size < 4) {
                // remove the placeholder
                val placeHolderFile = Repository.placeholderPdf
                if (placeHolderFile != null) {
                    binding.adapter?.removeItem(placeHolderFile)
                }
            }
            FilesFragment.permissionGranted.value = true
            val s =
                binding.resources.getString(R.string.pdf_deleted_successfully)
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
            (binding.parentFragment as FilesFragment).filesChanged.value = true
            // Once the last file is gone, the empty-state view is shown.
            if (Repository.pdfFiles.isEmpty()) {
                binding.binding.placeholder.root.visibility = View.VISIBLE
            }
        }
    }
}
