/*
 * Retitles the popup's second menu item to remove or add favorites from the indexed file's stored
 * state in the first document group, then shows the popup on the main thread.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.FilesInFolderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository

suspend fun PopupFavoriteCoroutine(index: Int, fragment: FilesInFolderFragment) {
        // A null dao reads as not favorite.
        val isFavorite = Repository.dao?.isFavorite(
            Repository.documentGroups[0].files[index].path
        ) == true
        if (isFavorite) {
            fragment.popup.getMenu().getItem(1).setTitle(fragment.D().getString(R.string.remove_from_favorites))
        } else {
            fragment.popup.getMenu().getItem(1).setTitle(fragment.D().getString(R.string.add_to_favorites))
        }
        withContext(Dispatchers.Main) { fragment.popup.show() }
    }
