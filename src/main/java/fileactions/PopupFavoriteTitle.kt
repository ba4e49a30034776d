/*
 * Sets the title of the popup's second menu item to add to or remove from favorites, based on the
 * stored state of the item's absolute path. The popup is then shown on the main dispatcher.
 */
package fileactions

import app.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R

class PopupFavoriteTitle(
    private val item: FileItem,
    private val fragment: FilesListFragment2
) {

    suspend fun updateFavoriteTitle() {
        // A null dao counts as not favorite, so the popup offers the add title.
        val isFavorite = Repository.dao?.isFavorite(item.file.absolutePath) ?: false
        // Menu item 1 toggles the favorite state
        if (isFavorite) {
            fragment.popup.menu.getItem(1)
                .setTitle(fragment.requireContext().getString(R.string.remove_from_favorites))
        } else {
            fragment.popup.menu.getItem(1)
                .setTitle(fragment.requireContext().getString(R.string.add_to_favorites))
        }
        withContext(Dispatchers.Main) {
            fragment.popup.show()
        }
    }

}
