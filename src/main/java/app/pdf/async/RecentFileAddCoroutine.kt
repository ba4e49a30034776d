/*
 * Saves the viewer's current file as a favorite in the database. Then, on the main thread, it
 * selects the bookmark button, sets the activity's bookmarked flag and reloads the favorites list.
 * The class is itself a suspend function of a CoroutineScope, so it can be launched directly, and
 * invoke simply calls run. If Repository.dao is null, the insert is skipped but the UI changes
 * still happen.
 */
package app.pdf.async

import android.net.Uri
import app.repository.Repository
import app.storage.Favorite
import com.veltazo.pdf.activities.PdfViewerActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentFileAddCoroutine(private val activity: PdfViewerActivity) : suspend (CoroutineScope) -> Unit {
    /** The form FavoriteAction launches. */
    constructor(activity: PdfViewerActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        Repository.dao?.let { dao ->
            val path = activity.filePath!!
            val uri = Uri.fromFile(File(activity.filePath.toString())).toString()
            val existingFile = Repository.formatDate(File(activity.filePath.toString()).lastModified())
            val file = Repository.formatSize(File(activity.filePath.toString()).length())
            val lastModified = File(activity.filePath.toString()).lastModified()
            val length = File(activity.filePath.toString()).length()

            dao.insertFavorite(Favorite(path, uri, existingFile, file, lastModified, length))
        }
        withContext(Dispatchers.Main) {
            activity.binding.let { binding ->
                binding.btnOne.isSelected = true
                activity.bookmarked = true
                Repository.loadFavoritePdfs(activity)
            }
        }
    }
}
