/*
 * Titles the second item of the owner's popup menu as add to or remove from favorites, using a DAO
 * lookup of the file's path, then shows the popup on the main thread.
 */
package fileactions

import android.widget.PopupMenu
import app.repository.Repository
import model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

suspend fun popupFavorite(file: FileItem, popupOwner: FilesListFragment) {
    // A null dao counts as not a favorite.
    val found = Repository.dao?.isFavorite(file.file.absolutePath) ?: false
    if (found) {
        popupOwner.popup.menu.getItem(1).title =
            popupOwner.requireContext().getString(R.string.remove_from_favorites)
    } else {
        popupOwner.popup.menu.getItem(1).title =
            popupOwner.requireContext().getString(R.string.add_to_favorites)
    }
    showPopup(popupOwner)
}

private suspend fun showPopup(popupOwner: FilesListFragment) {
    withContext(Dispatchers.Main) {
        popupOwner.popup.show()
    }
}
