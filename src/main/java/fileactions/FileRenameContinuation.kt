/*
 * Rewrites stored paths after a rename, then, on the main thread, reloads the recent and favourite
 * lists and sets flags that FilesFragment state is read from.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// Moves the stored records (path, uri and favourite entry) from the old path to the renamed file.
suspend fun renameFile(
    targetFile: File,
    sourceFile: File,
    context: FragmentActivity,
    fragment: WordFragment
) {
    Repository.dao?.updateRecentPath(targetFile.absolutePath, sourceFile.absolutePath)
    val newUri = Repository.getFileUri(context, targetFile).toString()
    Repository.dao?.updateFavoritePath(targetFile.absolutePath, sourceFile.absolutePath, newUri)
    // Folder records are only rewritten when the source path is in some folder, so a file outside
    // every folder skips both updates; a null dao counts as not in a folder.
    val isFav = Repository.dao?.isInAnyFolder(sourceFile.absolutePath) ?: false
    if (isFav) {
        Repository.dao?.updateCrossRefPath(targetFile.absolutePath, sourceFile.absolutePath)
        Repository.dao?.updatePdfInFolderPath(targetFile.absolutePath, sourceFile.absolutePath)
    }
    // The reloads and flag updates run only after all database writes above have finished.
    withContext(Dispatchers.Main) {
        Repository.loadRecentPdfs(context)
        Repository.loadFavoritePdfs(context)
        FilesFragment.permissionGranted.value = true
        // The fragment's parent must be a FilesFragment, otherwise this cast throws.
        val files = fragment.parentFragment as FilesFragment
        files.refreshState.value = true
    }
}
