/*
 * Carries a file rename into the database by moving the recent and favorite records between the
 * two absolute paths. The favorite update also receives the content URI built for toFile. Folder
 * cross-references and folder entries change only when fromFile's path belongs to a folder.
 * RenameFinishCoroutine then reloads the lists on Dispatchers.Main.
 */
package app.ui.actions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenameFileCoroutine(
    val fragment: FilesFragment, val toFile: File, val fromFile: File, val context: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dao.updateRecentPath(toFile.absolutePath, fromFile.absolutePath)
        val oldUri: String = Repository.getFileUri(context, toFile).toString()
        fragment.dao.updateFavoritePath(toFile.absolutePath, fromFile.absolutePath, oldUri)

        if (fragment.dao.isInAnyFolder(fromFile.absolutePath)) {
            fragment.dao.updateCrossRefPath(toFile.absolutePath, fromFile.absolutePath)
            fragment.dao.updatePdfInFolderPath(toFile.absolutePath, fromFile.absolutePath)
        }

        withContext(Dispatchers.Main, RenameFinishCoroutine(context))
    }
}
