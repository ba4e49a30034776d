/*
 * Labels the popup's second menu item "remove from" or "add to" favorites, depending on the chosen
 * search result's file path, and then shows the popup.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

suspend fun favoriteMenuTask(
    fragment: SearchFragment,
    viewPos: Int
) {
    // The favorite lookup runs on the caller's dispatcher, and viewPos indexes searchList.
    if (fragment.dao.isFavorite(fragment.searchList[viewPos].file.absolutePath)) {
        fragment.popup.menu.getItem(1)
            .setTitle(fragment.requireContext().getString(R.string.remove_from_favorites))
    } else {
        fragment.popup.menu.getItem(1)
            .setTitle(fragment.requireContext().getString(R.string.add_to_favorites))
    }
    // Only showing the popup is switched to the main thread.
    withContext(Dispatchers.Main) {
        fragment.popup.show()
    }
}
