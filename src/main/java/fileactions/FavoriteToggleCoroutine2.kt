/*
 * Looks up whether the file is a favorite and sets the popup's second menu item to a remove or add
 * label to match. Only the show call runs on the main dispatcher, after the title is already set.
 */
package fileactions

import model.FileItem
import app.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

suspend fun favoriteToggleCoroutine2(
    fileItem: FileItem,
    fileListPageFragment: FileListPageFragment,
) {

    // A null dao or a null answer counts as not favorite, so the item then reads add to favorites.
    val isFavorite = Repository.dao?.isFavorite(fileItem.file.absolutePath) == true
    if (isFavorite) {
        fileListPageFragment.popup.menu.getItem(1).title =
            fileListPageFragment.requireContext().getString(R.string.remove_from_favorites)
    } else {
        fileListPageFragment.popup.menu.getItem(1).title =
            fileListPageFragment.requireContext().getString(R.string.add_to_favorites)
    }
    withContext(Dispatchers.Main) {
        fileListPageFragment.popup.show()

    }

}
