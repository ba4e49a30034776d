package app.ui.actions

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import model.FileItem
import app.repository.Repository
import com.veltazo.pdf.fragments.SearchFragment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies a rename made from search results to allDocs, the type's list, the visible list and the database.
 */
class SearchRenameCoroutine(
    val context: FragmentActivity, val file: File, val fragment: SearchFragment, val position: Int, val fromFile: File
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation. */
    constructor(context: FragmentActivity, file: File, fragment: SearchFragment, position: Int, fromFile: File, completion: Continuation<*>?) :
        this(context, file, fragment, position, fromFile)


    override suspend fun invoke(scope: CoroutineScope) {
        // The URI is resolved for file, the renamed target, and is reused for the FileItem and the
        // dao.
        val actualUri: String = Repository.getFileUri(context, file).toString()
        // All updates happen only if the old entry is in allDocs. Otherwise only the refresh below
        // runs.
        if (Repository.allDocs?.contains(fragment.fileList[position]) == true) {
            val docIndex: Int? = Repository.allDocs?.indexOf(fragment.fileList[position])

            // Date, size and URI are rebuilt from file; isMarked is carried over from the old
            // item.
            val updatedFile = FileItem(
                file,
                Repository.formatDate(file.lastModified()),
                Repository.formatSize(file.length()),
                file.lastModified(),
                file.length(),
                Uri.parse(actualUri),
                fragment.fileList[position].isFavorite

            )
            if (docIndex != null) {
                Repository.allDocs!![docIndex] = updatedFile
            }
            // The type's list (wordDocs and the others) takes the new file as the All page's rename gives it.
            Repository.updateFilePath(fragment.fileList[position], file) {}

            // allDocs is replaced first, because the contains and indexOf checks compare against
            // this old item.
            fragment.fileList[position] = updatedFile

            fragment.dao.updateRecentPath(file.absolutePath, fromFile.absolutePath)
            fragment.dao.updateFavoritePath(file.absolutePath, fromFile.absolutePath, actualUri)

            // Linked rows are rewritten only when the dao still reports fromFile's path after the
            // two updates.
            if (fragment.dao.isInAnyFolder(fromFile.absolutePath)) {
                fragment.dao.updateCrossRefPath(file.absolutePath, fromFile.absolutePath)
                fragment.dao.updatePdfInFolderPath(file.absolutePath, fromFile.absolutePath)
            }
        }
        withContext(Dispatchers.Main, SearchRenameDoneCoroutine(context, fragment))
    }


}
