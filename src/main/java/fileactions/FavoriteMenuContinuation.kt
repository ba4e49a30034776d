/*
 * Looks up whether the item's path is a favorite, treating a null dao as not a favorite, and sets
 * the title of menu item index 1 to match. It then shows the popup on the main thread.
 */
package fileactions

import app.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R

suspend fun FavoriteMenuContinuation(item: FileItem, popupHost: FileListFragment2) {
    val isFav = Repository.dao?.isFavorite(item.file.absolutePath) ?: false
    if (isFav) {
        popupHost.popup.menu.getItem(1)
            .setTitle(popupHost.resources.getString(R.string.remove_from_favorites))

    } else {
        popupHost.popup.menu.getItem(1)
            .setTitle(popupHost.resources.getString(R.string.add_to_favorites))

    }
    withContext(Dispatchers.Main) {
        popupHost.popup.show()
    }
}
