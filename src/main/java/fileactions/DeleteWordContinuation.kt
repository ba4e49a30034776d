/*
 * Removes a deleted document's records from the database, then updates the word-documents screen.
 * Each table is checked first, and the favorite and recent lists are reloaded only when a row was
 * actually removed from them. List and view updates then run on the main dispatcher, inside the
 * callback passed to Repository.removeFromLists.
 */
package fileactions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R

class DeleteWordContinuation(
    private val path: String,
    private val context: FragmentActivity,
    private val file: FileItem,
    private val fragment: WordFragment
) {


    suspend fun deleteFromDatabase() {
        // When dao is null, the result is null, which does not equal true, so that step is
        // skipped.
        if (Repository.dao?.isFavorite(path) == true) {
            Repository.dao?.deleteFavorite(path)
            Repository.loadFavoritePdfs(context)
        }
        if (Repository.dao?.isRecent(path) == true) {
            Repository.dao?.deleteRecent(path)
            Repository.loadRecentPdfs(context)
        }
        if (Repository.dao?.isInAnyFolder(path) == true) {
            Repository.dao?.deleteCrossRefsByPath(path)
        }
        withContext(Dispatchers.Main) {
            Repository.removeFromLists(
                file
            ) {
                fragment.getFileAdapter()?.deleteItem(file)
                // When wordDocs holds fewer than 4 entries, the placeholder entry is taken out of
                // the adapter.
                if (Repository.wordDocs.size < 4) {
                    Repository.placeholderPdf?.let {
                        fragment.getFileAdapter()?.removeItem(it)
                    }
                }
                FilesFragment.permissionGranted.setValue(true)
                Toast.makeText(
                    context,
                    fragment.requireContext().getString(R.string.pdf_deleted_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                (fragment.parentFragment as FilesFragment).reloadRequested.setValue(true)
                // An empty list shows the placeholder view in place of the file list.
                if (Repository.wordDocs.isEmpty())
                    fragment.binding.placeholder.root.visibility = View.VISIBLE
            }
        }
    }

}
