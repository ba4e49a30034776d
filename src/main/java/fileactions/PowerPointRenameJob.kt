/*
 * Moves stored records from the old file path to the new one across recent, favorite and folder
 * entries. It then reloads the recent and favorite lists on the main thread and sets two flags to
 * true for the files screens.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PowerPointRenameJob(
    private val to: File,
    private val from: File,
    private val context: FragmentActivity,
    private val fragment: FilesListFragment
) {
    suspend fun run() {
        // Every dao call is skipped when Repository.dao is null, so no records move in that case.
        Repository.dao?.updateRecentPath(to.absolutePath, from.absolutePath)
        val fileUri = Repository.getUriForFile(context, to).toString()
        // Favorite records also hold a Uri, so a new one is built from the new file and stored
        // with the path.
        Repository.dao?.updateFavoritePath(to.absolutePath, from.absolutePath, fileUri)
        // Folder entries are only moved when the old path is in a folder
        if (Repository.dao?.isInAnyFolder(from.absolutePath) == true) {
            Repository.dao?.updateCrossRefPath(to.absolutePath, from.absolutePath)
            Repository.dao?.updatePdfInFolderPath(to.absolutePath, from.absolutePath)
        }
        // The list reloads and flag writes run on the main thread, after all path updates have
        // finished.
        withContext(Dispatchers.Main) {
            Repository.loadRecentPdfs(context)
            Repository.loadFavoritePdfs(context)
            FilesFragment.permissionGranted.value = true
            (fragment.parentFragment as FilesFragment).filesRefreshed.value = true
        }
    }
}
