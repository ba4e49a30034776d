/*
 * Deletes a document's records from the favorite, recent and folder tables, then updates the list
 * page on the main thread. Each table is cleared only when its check finds the path, and favorites
 * and recents are reloaded after their delete.
 */
package fileactions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import model.FileItem
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

suspend fun deleteFromDatabaseCoroutine3(path:String,context: FragmentActivity,item: FileItem,owner:FileListPageFragment){
    val p = path
    // Comparing with true turns a null result from a null dao into false, so without a dao every
    // database step is skipped instead of throwing.
    if (Repository.dao?.isFavorite(p) == true) {
        Repository.dao?.deleteFavorite(p)
        Repository.loadFavoritePdfs(context)
    }
    if (Repository.dao?.isRecent(p) == true) {
        Repository.dao?.deleteRecent(p)
        Repository.loadRecentPdfs(context)
    }
    if (Repository.dao?.isInAnyFolder(p) == true) {
        Repository.dao?.deleteCrossRefsByPath(p)
    }
    withContext(Dispatchers.Main) {
        Repository.removeFromLists(item) {
            owner.getAdapter()?.deleteItem(item)
            // Once fewer than four text files remain, the repository's placeholderPdf entry, if
            // set, is also removed from the adapter.
            if (Repository.textFiles.size < 4) {
                Repository.placeholderPdf?.let { owner.getAdapter()?.removeItem(it) }
            }
            FilesFragment.permissionGranted.value = true
            val string = owner.resources.getString(R.string.pdf_deleted_successfully)
            Toast.makeText(context, string, Toast.LENGTH_SHORT)
                .show()
            (owner.parentFragment as FilesFragment).listRefresh.value = true

            // The empty-state placeholder is only shown here when the list becomes empty, never
            // hidden.
            if (Repository.textFiles.isEmpty()) {
                owner.binding.placeholder.root.visibility = View.VISIBLE
            }
        }
    }
}// deleteFromDatabaseCoroutine3
