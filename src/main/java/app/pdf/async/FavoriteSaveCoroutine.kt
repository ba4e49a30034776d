/*
 * Saves the activity's current file as a favorite, built from its path, file URI, formatted date
 * and size. Then, on the main thread, it marks the activity as favorite, reloads the favorites
 * list and shows a toast.
 */
package app.pdf.async

import android.net.Uri
import android.widget.Toast
import app.repository.Repository
import app.storage.Favorite
import com.veltazo.pdf.activities.OtherDocsActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

object FavoriteSaveCoroutine {

    suspend fun run(activity: OtherDocsActivity) {
        val dao = Repository.dao
        // With no DAO nothing is stored, yet the UI steps below still run and report success.
        if (dao != null) {
            val filePath = activity.filePath

            // For a missing file, lastModified and length both return 0.
            val favorite = Favorite(
                filePath,
                Uri.fromFile(File(filePath)).toString(),
                Repository.formatDate(File(filePath).lastModified()),
                Repository.formatSize(File(filePath).length()),
                File(filePath).lastModified(),
                File(filePath).length()
            )
            dao.insertFavorite(favorite)
        }

        // Run UI updates on the Main thread
        withContext(Dispatchers.Main) {
            activity.isFavorite = true
            Repository.loadFavoritePdfs(activity)
            Toast.makeText(
                activity,
                activity.getString(R.string.added_to_favorites),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
