/*
 * Toggles a file's favorite state directly on the given FilesFragment, then reloads the favorite
 * list from Repository.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import model.FileItem
import com.veltazo.pdf.fragments.FilesFragment

class FilesOpenPopupJob(
    private val fragment: FilesFragment,
    private val item: FileItem,
    private val context: FragmentActivity
) {
    suspend fun run() {
        fragment.toggleFavorite(item)
        Repository.loadFavoritePdfs(context)
    }
}
