/*
 * Adds the entry to favourites through the parent FilesFragment, then reloads the favourite PDF
 * list; the parent must be a FilesFragment.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import model.FileItem

suspend fun addFileToFavorites(
    owner: FileListFragment,
    fileEntry: FileItem,
    context: FragmentActivity
) {
    val files = owner.parentFragment as FilesFragment
    files.addToFavorites(fileEntry)
    Repository.loadFavoritePdfs(context)
}
