/*
 * Moves a renamed file's stored rows from the old path to the new one, then reloads recents and
 * favorites on the main thread and tells the parent fragment that files changed.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentActivity.renameFileCoroutine2(toFile: File, fromFile: File, context: FragmentActivity, dialog: FileListPageFragment) {

    // Every DAO update takes the new path first and the old path second.
    Repository.dao?.updateRecentPath(toFile.absolutePath, fromFile.absolutePath)

    val uriString = Repository.getUriForFile(context, toFile).toString()

    Repository.dao?.updateFavoritePath(toFile.absolutePath, fromFile.absolutePath, uriString)

    // Folder cross-references and folder entries are rewritten only when the old path belongs to
    // some folder; a null dao skips every update here.
    if (Repository.dao?.isInAnyFolder(fromFile.absolutePath) == true) {
        with(Repository.dao) {
            this?.updateCrossRefPath(toFile.absolutePath, fromFile.absolutePath)
        }
        with(Repository.dao) {
            this?.updatePdfInFolderPath(toFile.absolutePath, fromFile.absolutePath)
        }
    }

    withContext(Dispatchers.Main) {
        with(Repository) {
            Repository.classifyingFlag
            loadRecentPdfs(context) ; loadFavoritePdfs(context)
            FilesFragment.permissionGranted.value = true
            (dialog.parentFragment as FilesFragment).filesChanged.value = true
        }
    }
}
