/*
 * Undoes a favorite. It deletes the current file's favorite row and clears isFavorite on the
 * matching in-memory documents. Then, on the main thread, it deselects the bookmark button, clears
 * the bookmarked flag and reloads favorites.
 */
package app.pdf.async

import app.repository.Repository
import com.veltazo.pdf.activities.PdfViewerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentListUpdateCoroutine(private val activity: PdfViewerActivity) : suspend (CoroutineScope) -> Unit {
    /** The form FavoriteAction launches. */
    constructor(activity: PdfViewerActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        Repository.dao?.let { dao ->
            dao.deleteFavorite(activity.filePath!!)
        }
        Repository.allDocs?.forEach { document ->
            if (document.file.absolutePath == activity.filePath) {
                document.isFavorite = false
            }
        }
        withContext(Dispatchers.Main) {
            activity.binding.let { binding ->
                binding.btnOne.isSelected = false
                activity.bookmarked = false
                Repository.loadFavoritePdfs(activity)
            }
        }
    }
}
