/*
 * Handles the result of a book download for the book details screen. On success it looks for the
 * file in the public Downloads directory, using a name built from the fragment title. It copies
 * that file into a "books" folder under the app's data directory and deletes the source. It then
 * dismisses the download dialog, shows a toast and relabels the action button. Last, on an IO
 * coroutine, it stamps the catalog's book with an access time and stores it through the dao, then
 * reloads the catalog on the main thread. On failure it only dismisses the dialog and shows an
 * error toast.
 */
package app.ui.actions

import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import callbacks.DownloadCallback as DownloadListener
import com.veltazo.pdf.fragments.BookDetailsFragment
import viewmodels.BookCatalog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class BookDownloadCallback(
    private val fragment: BookDetailsFragment,
    private val activity: FragmentActivity
) : DownloadListener {

    override fun onDownloadSuccess() {
        fragment.openBook("book_download_success")
        // The same name locates the download and names the private copy, so both follow
        // toBookFileName.
        val fileName = BookDetailsFragment.toBookFileName(fragment.title.toString())
        val externalStoragePublicDirectory = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(
            externalStoragePublicDirectory?.absolutePath.toString(),
            fileName
        )
        Log.i("PATH_TAG", "checkIfBookExists: ${file.absolutePath}")
        // str holds the absolute path only when the file exists in Downloads.
        val str = if(file.exists()) file.absolutePath else null
        val file2 = File(str)

        // Move the downloaded book from Downloads into the app's private "books" folder
        val context = activity
        // dataDir is the app's private data directory, so the copy is kept outside shared storage.
        val file3 = File(context.applicationInfo.dataDir, "books")
        if(!file3.exists()) {
            file3.mkdirs()
        }
        val file4 = File(file3, fileName)
        val inputStream = FileInputStream(file2)
        val fileOutputStream = FileOutputStream(file4)
        // The file is copied in chunks of up to 1024 bytes. For example, a 2500-byte file is
        // written as 1024, 1024 and 452 bytes, and then read returns -1 at end of stream, which
        // ends the loop.
        val bArr = ByteArray(1024)
        while(true) {
            val read = inputStream.read(bArr)
            if(read <= 0) {
                break
            }
            fileOutputStream.write(bArr, 0, read)
        }
        inputStream.close()
        fileOutputStream.close()
        // The source is deleted only after both streams are closed, so the book then exists only
        // in the private folder.
        if(file2.exists()) {
            file2.delete()
        }
        val downloadDialog = fragment.downloadDialog
        downloadDialog?.dismiss()
        Toast
            .makeText(context, context.getString(R.string.download_successfull), Toast.LENGTH_SHORT)
            .show()
        fragment.binding.actionButton.text = context.getString(R.string.read_now)
        // The dao write runs on the IO dispatcher, and reload is switched back to Main when it
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            val catalog = fragment.viewModel.value as BookCatalog
            val book = catalog.book
            // The access time is set before the insert, so the stored row carries the time of the
            // download.
            book?.accessTime = System.currentTimeMillis()
            val book2 = catalog.book
            if(book2 != null) {
                catalog.dao?.insertOnlineBook(book2)
            }
            withContext(Dispatchers.Main) {
                (fragment.viewModel.value as BookCatalog).reload()
            }
        }
    }

    override fun onDownloadFailed() {
        fragment.openBook("book_download_failure")
        val downloadDialog = fragment.downloadDialog
        downloadDialog?.dismiss()
        Toast.makeText(activity, activity.getString(R.string.unable_to_download), Toast.LENGTH_SHORT).show()
    }
}
