/*
 * Toggles a file's favorite state through the FilesFragment that is the parent of the given list
 * fragment, then reloads the favorite list from Repository.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import model.FileItem
import com.veltazo.pdf.fragments.FilesFragment

class AllOpenPopupJob(
    private val fragment: FilesListFragment2,
    private val item: FileItem,
    private val context: FragmentActivity
) {
    suspend fun run() {
        (fragment.parentFragment as FilesFragment).toggleFavorite(item)
        Repository.loadFavoritePdfs(context)
    }
}
