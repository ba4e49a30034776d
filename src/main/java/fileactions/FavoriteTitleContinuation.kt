package fileactions

import app.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R

// Sets the favourite menu entry's title to match the file's state, then shows the popup.
suspend fun updateFavoriteTitle(fileEntry: FileItem, owner: FileListFragment) {
    // A null dao is treated as not favourite, so the menu offers "add".
    val isFav = Repository.dao?.isFavorite(fileEntry.file.absolutePath) ?: false
    if (isFav) {
        // Index 1 assumes the favourite entry is the second item in the popup menu.
        owner.popup.menu.getItem(1).title = owner.requireContext().getString(R.string.remove_from_favorites)
    } else {
        owner.popup.menu.getItem(1).title = owner.requireContext().getString(R.string.add_to_favorites)
    }
    // The title is set off the main thread, but show() must run on the main thread.
    withContext(Dispatchers.Main) {
        owner.popup.show()
    }
}
