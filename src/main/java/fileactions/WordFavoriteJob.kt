/*
 * Sets the title of the popup's second menu item to add or remove favorite, depending on whether
 * the file's path is stored as a favorite. It then shows the popup.
 */
package fileactions

import app.repository.Repository
import model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class WordFavoriteJob(
    private val item: FileItem,
    private val fragment: WordFragment
) {
    suspend fun run() {
        // A null dao gives false here, so the item offers adding to favorites.
        val isFavorite = Repository.dao?.isFavorite(item.file.absolutePath) == true
        if (isFavorite) {
            fragment.popup.menu.getItem(1)
                .setTitle(fragment.requireContext().getString(R.string.remove_from_favorites))
        } else {
            fragment.popup.menu.getItem(1)
                .setTitle(fragment.requireContext().getString(R.string.add_to_favorites))
        }
        // Only showing the popup is moved to the main thread, while the title change runs on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            fragment.popup.show()
        }
    }
}
