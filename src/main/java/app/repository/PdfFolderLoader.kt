/*
 * Loads the files of one folder from the shared Repository's data access object, sorts them by an
 * order read from preferences, and reports completion on the main thread. The six comparators
 * order FileItem entries by base name, size or last-modified time, each both ways, and load picks
 * one by the saved key. The invoke operator wraps load in a coroutine block for a caller to
 * launch, so the query runs on that launch's dispatcher and only the callback moves to
 * Dispatchers.Main. Results land in Repository.documentGroups, which is state shared with other
 * code.
 */
package app.repository

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.FileItem

object PdfFolderLoader {

    class ComparatorByFileNameAsc : Comparator<FileItem> {
        override fun compare(lhs: FileItem, rhs: FileItem): Int {
            // Names are compared without extension and case-sensitively, so "B" sorts before "a".
            // Names such as "a.pdf" and "a.txt" tie and keep their query order, because sortWith
            // on a mutable list is stable.
            val nameLhs = File(lhs.path).nameWithoutExtension
            val nameRhs = File(rhs.path).nameWithoutExtension
            return compareValues(nameLhs, nameRhs)
        }
    }
    class ComparatorByFileNameDesc : Comparator<FileItem> {
        override fun compare(lhs: FileItem, rhs: FileItem): Int {
            val nameLhs = File(lhs.path).nameWithoutExtension
            val nameRhs = File(rhs.path).nameWithoutExtension
            // The arguments are swapped relative to the ascending form, which reverses the order.
            return compareValues(nameRhs, nameLhs)
        }
    }
    class ComparatorBySizeDesc : Comparator<FileItem> {
        override fun compare(lhs: FileItem, rhs: FileItem): Int {
            return compareValues(rhs.size, lhs.size)
        }
    }
    class ComparatorBySizeAsc : Comparator<FileItem> {
        override fun compare(lhs: FileItem, rhs: FileItem): Int {
            return compareValues(lhs.size, rhs.size)
        }
    }
    class ComparatorByDateDesc : Comparator<FileItem> {
        override fun compare(lhs: FileItem, rhs: FileItem): Int {
            return compareValues(rhs.lastModified, lhs.lastModified)
        }
    }
    class ComparatorByDateAsc : Comparator<FileItem> {
        override fun compare(lhs: FileItem, rhs: FileItem): Int {
            return compareValues(lhs.lastModified, rhs.lastModified)
        }
    }


    /** The load as a coroutine block, as the folder screen builds it: PdfFolderLoader(name, context, done). */
    operator fun invoke(folderPath: String, context: Context, onComplete: () -> Any?): suspend CoroutineScope.() -> Unit =
        { load(folderPath, context) { onComplete() } }

    suspend fun load(folderPath: String, context: Context, onComplete: () -> Unit) {
        // The !! throws NullPointerException when dao is null or the query yields null, so
        // onComplete is not reached in that case.
        Repository.documentGroups = Repository.dao?.getFolderWithPdfs(folderPath)!!
        if (Repository.documentGroups.isNotEmpty()) {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE)
            // A missing key falls back to "fd", largest files first; any value outside the six
            // keys leaves the list in query order.
            val sortOrder: String? = sharedPreferences.getString("sortingFolderFiles", "fd")
            when(sortOrder){
                "na"->{
                    // Only the first group is sorted; any later groups keep their query order.
                    if (Repository.documentGroups[0].files.size > 1){
                        Repository.documentGroups[0].files.sortWith(ComparatorByFileNameAsc())

                    }
                }
                "nd"->{
                    if (Repository.documentGroups[0].files.size > 1){
                        Repository.documentGroups[0].files.sortWith(ComparatorByFileNameDesc())
                    }
                }
                "fd"->{
                    if (Repository.documentGroups[0].files.size > 1){
                        Repository.documentGroups[0].files.sortWith(ComparatorBySizeDesc())
                    }
                }
                "fa"->{
                    if (Repository.documentGroups[0].files.size > 1){
                        Repository.documentGroups[0].files.sortWith(ComparatorBySizeAsc())
                    }
                }
                "dd"->{
                    if (Repository.documentGroups[0].files.size > 1){
                        Repository.documentGroups[0].files.sortWith(ComparatorByDateDesc())
                    }
                }
                "da"->{
                    if (Repository.documentGroups[0].files.size > 1){
                        Repository.documentGroups[0].files.sortWith(ComparatorByDateAsc())
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            onComplete()
        }
    }
}
