/*
 * Clears a deleted document's database rows, then removes it from the All page. Each dao query
 * runs on the calling coroutine's thread and deletes only rows that exist, reloading the favourite
 * or recent list when one of those went. A null dao skips all three checks. The list and view
 * changes then run on Main, in the lambda passed to Repository.removeFromLists, using owner's
 * adapter and binding.
 */
package fileactions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

/**
 * The All page's delete, after the file at position of allDocs is gone from disk: its favourite,
 * recent and folder rows go, then (on Main) it leaves the lists and the page's rows.
 */
suspend fun deleteFromDatabaseCoroutine2(
    path: String,
    context: FragmentActivity,
    owner: FilesListFragment2,
    position: Int
) {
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
        // position indexes allDocs as it stands when Main runs this block, so it must still point
        // at the deleted file.
        val item = Repository.allDocs[position]
        Repository.removeFromLists(item) {
            owner.adapter?.deleteItem(item)
            // With fewer than four documents left, the ad placeholder row goes too.
            if (Repository.allDocs.size < 4) {
                Repository.placeholderPdf?.let { owner.adapter?.removeItem(it) }
            }
            // Setting the value notifies the pages' permission observers even if it was already
            // true; with true they keep the permission placeholder hidden.
            FilesFragment.permissionGranted.value = true
            Toast.makeText(context, owner.requireContext().getString(R.string.pdf_deleted_successfully), Toast.LENGTH_SHORT).show()
            (owner.parentFragment as FilesFragment).filesChanged.value = true
            // The empty-list placeholder appears only once the last document is gone.
            if (Repository.allDocs.isEmpty()) {
                owner.binding.placeholder.root.visibility = View.VISIBLE
            }
        }
    }
}
