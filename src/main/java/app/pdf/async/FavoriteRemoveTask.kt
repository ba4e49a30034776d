/*
 * Removes the activity's document from favorites: deletes its DAO row, clears the flag on matching
 * cached documents, then runs the toast task on the main thread.
 */
package app.pdf.async

import app.repository.Repository
import com.veltazo.pdf.activities.OtherDocsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteRemoveTask(private val activity: OtherDocsActivity) {

    suspend  fun  invokeSuspend() {
        Repository.dao?.deleteFavorite(activity.path)
        // Matching is by exact absolute-path string, so every cached entry with that path is
        // cleared; a null cache is skipped.
        Repository.allDocs?.let { docs ->
            for (documentModel in docs) {
                if (documentModel.file.absolutePath == activity.path) {
                    documentModel.isFavorite = false
                }
            }
        }

        withContext(Dispatchers.Main) {
            FavoriteRemovedToastTask(activity).invokeSuspend()
        }
    }
}
