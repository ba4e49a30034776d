/*
 * Moves a renamed file's recent, favorite and folder records from the old path to the new one.
 * Then, on the main thread, it reloads the recent and favorite lists and sets the flags
 * FileListFragment observes.
 */
package fileactions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.fragments.FilesFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.Repository

suspend fun renameFile(
    newFile: File,
    original: File,
    context: FragmentActivity,
    binding: Fragment,
) {
    Repository.dao?.updateRecentPath(newFile.absolutePath, original.absolutePath)
    val newUri = Repository.getUriForFile(context, newFile).toString()
    Repository.dao?.updateFavoritePath(newFile.absolutePath, original.absolutePath, newUri)
    // Folder rows change only when the old path is in a folder; == true also skips them when dao
    // is null.
    if (Repository.dao?.isInAnyFolder(original.absolutePath) == true) {
        Repository.dao?.updateCrossRefPath(newFile.absolutePath, original.absolutePath)
        Repository.dao?.updatePdfInFolderPath(newFile.absolutePath, original.absolutePath)
    }
    // LiveData values must be set on the main thread.
    withContext(Dispatchers.Main) {
        Repository.classifyingFlag
        Repository.loadRecentPdfs(context)
        Repository.loadFavoritePdfs(context)
        FilesFragment.permissionGranted.value = true
        (binding.parentFragment as FilesFragment).filesChanged.value = true

    }
}
