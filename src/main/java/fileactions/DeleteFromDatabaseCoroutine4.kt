/*
 * Clears a deleted file from the stored favorites, recents and folder links, then updates the list
 * UI on the main thread. Each store is changed only when the DAO reports the path there, and
 * favorites or recents are reloaded right after their own delete.
 */
package fileactions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import model.FileItem
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

suspend fun FileListFragment2.deleteFromDatabaseCoroutine4(filePath: String, context: FragmentActivity, item: FileItem) {
    // If Repository.dao is null, all three checks are false, so no row is removed, yet the UI step
    // below still runs.
    if (Repository.dao?.isFavorite(filePath) == true) {
        with(Repository.dao) {
            this?.deleteFavorite(filePath)
        }
        Repository.loadFavoritePdfs(context)
    }
    if (Repository.dao?.isRecent(filePath) == true) {
        with(Repository.dao) {
            this?.deleteRecent(filePath)
        }
        Repository.loadRecentPdfs(context)
    }
    if (Repository.dao?.isInAnyFolder(filePath) == true) {
        with(Repository.dao) {
            this?.deleteCrossRefsByPath(filePath)
        }
    }
    withContext(Dispatchers.Main) {
        with(Repository) {
            removeFromLists(item) {
                adapter?.deleteItem(item)
                val list = spreadsheetFiles
                // With fewer than four entries left, placeholderPdf, when set, is also taken out
                // of the adapter.
                if (list.size < 4) placeholderPdf?.let { adapter?.removeItem(it) }
                FilesFragment.permissionGranted.value = true
                // 2 xor 2 is 0, the value of Toast.LENGTH_SHORT.
                Toast.makeText(
                    context,
                    resources.getString(R.string.pdf_deleted_successfully),
                    2
                        .xor(2)
                ).show()
                (parentFragment as FilesFragment).filesChanged.value = true
                if (list.isEmpty()) binding.placeholder.root.visibility = View.VISIBLE
            }
        }
    }
}
