/*
 * Moves a renamed file's stored records from the old path to the new one: its recent entry, its
 * favorite entry with a fresh URI, and its folder links when it sits in a folder. It then reloads
 * the recent and favorite lists on the main dispatcher.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.fragments.FilesFragment
import app.repository.Repository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renameFileCoroutine(
    to: File,
    from: File,
    context: FragmentActivity,
    fragment: FileListFragment
) {

    Repository.dao?.updateRecentPath(to.absolutePath, from.absolutePath)

    // The URI is built from the new file, so the favorite record points at the renamed location.
    val stringUri = Repository.getUriForFile(context,to).toString()
    Repository.dao?.updateFavoritePath(to.absolutePath, from.absolutePath,stringUri)

    Repository.dao?.let {
        // The two folder updates run only when the old path is in a folder; with a null dao every
        // update is skipped, but the reloads below still run.
        if (it.isInAnyFolder(from.absolutePath)) {
            Repository.dao?.updateCrossRefPath(to.absolutePath, from.absolutePath)
            Repository.dao?.updatePdfInFolderPath(to.absolutePath, from.absolutePath)
        }
    }
    withContext(Dispatchers.Main) {
        Repository.loadRecentPdfs(context)
        Repository.loadFavoritePdfs(context)
        FilesFragment.permissionGranted.j(true)
        (fragment.parentFragment as FilesFragment).refreshFiles.j(true)

    }


}
