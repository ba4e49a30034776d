/*
 * Toggles a file's favorite state through the owner's parent FilesFragment, then reloads the
 * favorite PDFs from the repository.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import model.FileItem
import com.veltazo.pdf.fragments.FilesFragment

suspend fun favoriteToggle(popupOwner: FilesListFragment, file: FileItem, activity: FragmentActivity) {
    (popupOwner.parentFragment as FilesFragment).toggleFavorite(file)
    Repository.loadFavoritePdfs(activity)
}
