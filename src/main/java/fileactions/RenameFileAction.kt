package fileactions

import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.Repository
import java.io.File

class RenameFileAction(
    private val destFile: File,
    private val srcFile: File,
    private val context: FragmentActivity,
    private val fragment: FileListFragment2
) {

    // Moves the stored records from the old path to the new one, then refreshes the lists on the main thread
    suspend fun invokeSuspend() {
        val update = destFile
        val srcFile = srcFile

        // Paths are passed new first, old second; the records still hold the old path until this
        // runs.
        Repository.dao?.updateRecentPath(update.absolutePath, srcFile.absolutePath)
        val srcUri = Repository.getFileUri(context = context, file = update).toString()
        Repository.dao?.updateFavoritePath(
            update.absolutePath, srcFile.absolutePath, srcUri
        )
        // The folder lookup uses the old path, which the updates above leave in the folder tables.
        val isFavorite = Repository.dao?.isInAnyFolder(srcFile.absolutePath) ?: false
        if (isFavorite) {
            // Folder rows move only when the file was in a folder.
            Repository.dao?.updateCrossRefPath(
                update.absolutePath, srcFile.absolutePath
            )
            Repository.dao?.updatePdfInFolderPath(update.absolutePath, srcFile.absolutePath)
        }

        // The refresh writes LiveData values, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            RefreshFilesAction(context, fragment).invokeSuspend()
        }
    }
    /**
     * Reloads recent and favorite lists, then flags the parent FilesFragment to refresh.
     */
    class RefreshFilesAction(
        private val context: FragmentActivity,
        private val fragment: FileListFragment2
    ) {
        suspend fun invokeSuspend() {
            val flag = Repository.classifyingFlag
            Repository.loadRecentPdfs(context = context)
            Repository.loadFavoritePdfs(context = context)
            FilesFragment.permissionGranted.value = true
            (fragment.parentFragment as FilesFragment).refreshNeeded.value = true
        }
    }
}
