/*
 * Asks the activity's DAO whether the current path is a favorite and stores the answer on the
 * activity. It retitles the popup's second menu item to the matching add or remove action, then
 * shows the popup on the main thread.
 */
package app.pdf.async

import com.veltazo.pdf.activities.OtherDocsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class PopupFavoriteUpdateTask(private val activity: OtherDocsActivity) {

    suspend fun invokeSuspend() {
        val dao = activity.dao
        if (dao.isFavorite(activity.path)) {
            activity.isFavorite = true
            // Index 1 is treated as the favorite toggle, so the popup menu must have at least two
            // items.
            activity.popup.menu.getItem(1)
                .setTitle(activity.resources.getString(R.string.remove_from_favorites))
        } else {
            activity.isFavorite = false
            activity.popup.menu.getItem(1)
                .setTitle(activity.resources.getString(R.string.add_to_favorites))
        }

        withContext(Dispatchers.Main) {
            PopupShowTask(activity).invokeSuspend()
        }
    }
}
