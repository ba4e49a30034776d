/*
 * Removes one document's path from the favorites, recents and folder links in the database. The
 * favorite and recent lists are reloaded only when a row was actually deleted. Then, on the main
 * thread, it removes the entry at index from Repository.allDocs and from the selection adapter,
 * and shows a toast.
 */
package app.ui.actions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

object DeleteFromDatabaseCoroutine {
    suspend operator fun invoke(
        fragment: FilesFragment,
        pdfPath: String,
        context: FragmentActivity, index: Int
    ) {
        fragment.apply {
            if (fileDao.isFavorite(pdfPath)) {
                fileDao.deleteFavorite(pdfPath)
                Repository.loadFavoritePdfs(context)
            }
            if (fileDao.isRecent(pdfPath)) {
                fileDao.deleteRecent(pdfPath)
                Repository.loadRecentPdfs(context)
            }
            if (fileDao.isInAnyFolder(pdfPath)){
                fileDao.deleteCrossRefsByPath(pdfPath)
            }

            withContext(Dispatchers.Main) {
                val pdfList = Repository.allDocs
                // index must be a valid position in allDocs. removeAt returns that entry, so the
                // same object can be removed from the adapter.
                val removedPdf = pdfList?.removeAt(index)
                selectionAdapter?.items?.remove(removedPdf!!)
                // With four or fewer documents left, the placeholder entry is dropped
                if (Repository.allDocs?.size?:0  <= 4) {
                    pdfList?.remove(Repository.placeholderPdf)
                    Repository.placeholderPdf?.let { selectionAdapter?.removeItem(it) }
                }
                FilesFragment.permissionGranted.value = true

                Toast.makeText(
                    context,
                    fragment.resources.getString(R.string.pdf_deleted_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                // This runs after the placeholder removal, so a list that held only the
                // placeholder is empty here and the placeholder view is shown.
                if (pdfList?.isEmpty() == true) {
                    view?.findViewById<View>(R.id.placeholder)?.visibility = View.VISIBLE
                }
            }
        }
    }

}
