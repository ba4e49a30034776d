/*
 * Toggles the file's favorite state through the parent FilesFragment, then reloads the
 * repository's favorite list to reflect it.
 */
package fileactions

import androidx.fragment.app.FragmentActivity
import model.FileItem
import com.veltazo.pdf.fragments.FilesFragment
import app.repository.Repository

suspend fun fileReloadCoroutine(
    fragment: FileListPageFragment,
    pdfFile: FileItem,
    context: FragmentActivity
) {

    (fragment.parentFragment as FilesFragment).toggleFavorite(pdfFile)
    Repository.loadFavoritePdfs(context)

}
