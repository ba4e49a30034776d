/*
 * Records the opened file as recent and snapshots the document view as a PNG. It upserts the
 * recent entry through the repository DAO, reloads the recent list and waits. It then clears the
 * save directory, draws docViewLayout into a bitmap and writes it to disk. Finally it stores the
 * image path, file name and document path in the "PdfViewer" preferences, or "null" markers when
 * capture or writing fails.
 */
package app.pdf.async

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.edit
import app.repository.Repository
import app.storage.FavoriteEntry
import com.veltazo.pdf.activities.OtherDocsActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay

class ThumbnailSaveTask(
    private val activity: OtherDocsActivity,
    private val filePath: String
) {
    suspend fun invokeSuspend() {
        val date = System.currentTimeMillis()
        // The entry pairs the current time, used as the access time, with the path; it is only
        // used for insertion.
        val entry = FavoriteEntry(date, filePath)

        val dao = Repository.dao
        // Existing recents only have their access time updated; other paths are inserted. With a
        // null DAO the insert is skipped by the safe call.
        if (dao != null && dao.isRecent(filePath)) {
            dao.setRecentAccessTime(System.currentTimeMillis(), filePath)
        } else {
            dao?.insertRecent(entry)
        }



        Repository.loadRecentPdfs(activity)

        delay(1500)


        // Remove the save directory with its previous contents
        activity.getSaveDir().deleteRecursively()

        // Capture the view as a Bitmap
        val adLayout = activity.binding.docViewLayout
        // createBitmap throws when the layout's width or height is zero, for example when it is
        // not laid out yet. Any exception here yields a null bitmap and takes the "null" branch.
        val bitmap: Bitmap? = try {
            val bitmapInstance = Bitmap.createBitmap(
                adLayout.width, adLayout.height, Bitmap.Config.ARGB_8888
            )
            adLayout.draw(Canvas(bitmapInstance))
            bitmapInstance
        } catch (e: Exception) {
            null
        }

        if (bitmap != null) {
            // The name is whole seconds since the epoch; for example, 1700000000123 ms gives
            // "1700000000.png".
            val timeStamp = (System.currentTimeMillis() / 1000).toString()
            val imagePath = File(activity.getSaveDir().absolutePath, "$timeStamp.png")
            imagePath.createNewFile()

            val saveFile: File? = try {
                FileOutputStream(imagePath).apply {
                    // Android ignores the quality value for PNG, which is lossless, so 60 has no
                    // effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 60, this)
                    flush()
                    close()
                    if (!bitmap.isRecycled) bitmap.recycle()
                }
                // The file is returned only when compress, flush and close all finish without
                // throwing.
                imagePath // This is the saved file
            } catch (e: Exception) {
                null
            }

            if (saveFile != null) {
                // Save image and path to SharedPreferences
                val sharedPreferences = activity.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE)
                // Each edit block applies separately, so the three keys are written one after
                // another rather than as one commit.
                sharedPreferences.edit {
                    putString("imagepath", saveFile.absolutePath)
                }
                sharedPreferences.edit {
                    putString("name", File(activity.path).name)
                }
                sharedPreferences.edit {
                    putString("path", activity.path)
                }
            } else {
                val sharedPreferences = activity.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE)
                // The failure branches write the literal string "null" for imagepath and name but
                // leave any earlier "path" value in place.
                sharedPreferences.edit {
                    putString("imagepath", "null")
                }
                sharedPreferences.edit {
                    putString("name", "null")
                }
            }
        } else {
            val sharedPreferences = activity.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE)
            sharedPreferences.edit {
                putString("imagepath", "null")
            }
            sharedPreferences.edit {
                putString("name", "null")
            }
        }


    }
}
