/*
 * Runs after a favorite is removed: it resets the activity's favorite flag, reloads the favorites
 * list and shows a short confirmation toast.
 */
package app.pdf.async

import android.widget.Toast
import app.repository.Repository
import com.veltazo.pdf.activities.OtherDocsActivity
import parallax.pdf.word.all.document.reader.viewer.office.R

class FavoriteRemovedToastTask(private val activity: OtherDocsActivity) {

    suspend fun invokeSuspend() {
        activity.isFavorite = false
        Repository.loadFavoritePdfs(activity)

        Toast.makeText(
            activity,
            activity.getString(R.string.removed_from_favorites),
            Toast.LENGTH_SHORT
        ).show()
    }
}
