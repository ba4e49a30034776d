/*
 * Adds the item to favorites through the parent FilesFragment, then reloads favorite PDFs into the
 * repository, both on the caller's dispatcher.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import model.FileItem

suspend fun MoveAndRefreshContinuation(
    activity: FragmentActivity,
    popupHost: FileListFragment2,
    item: FileItem
) {
    (popupHost.parentFragment as FilesFragment).addToFavorites(item)
    Repository.loadFavoritePdfs(activity)

}
