/*
 * Removes one search result's file from the database and from the visible search list. The DAO
 * deletes and repository reloads run on the calling coroutine's dispatcher. The list and adapter
 * edits, the shared flag and the toast then run on the main thread.
 */
package app.ui.actions

import android.widget.Toast
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import com.veltazo.pdf.fragments.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class DeleteFromDatabase(
    private val fragment: SearchFragment,
    private val filePath: String,
    private val index: Int
) {

    suspend operator fun invoke() {
        // Drop the file from the favorites, recents and folder tables, and reload the two lists
        fragment.dao.deleteFavorite(filePath)
        fragment.dao.deleteRecent(filePath)
        fragment.dao.deleteCrossRefsByPath(filePath)
        Repository.loadFavoritePdfs(fragment.requireContext())
        Repository.loadRecentPdfs(fragment.requireContext())
        withContext(Dispatchers.Main) {
            // This reads searchList[index] before the removal below, so the repository gets the
            // item being deleted. The index must be valid in both searchList and adapter.items.
            Repository.removeFromLists(fragment.searchList[index]) {}
            fragment.searchList.removeAt(index)
            val adapter = fragment.getAdapter()
            adapter.items.removeAt(index)
            adapter.notifyItemRemoved(index)
            FilesFragment.permissionGranted.value = true
            Toast.makeText(
                fragment.requireContext(),
                fragment.resources.getString(R.string.pdf_deleted_successfully),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
