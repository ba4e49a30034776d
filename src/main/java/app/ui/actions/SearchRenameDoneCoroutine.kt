/*
 * Refreshes the search results after SearchRenameCoroutine has replaced the renamed entry. The
 * adapter receives fragment.fileList again, the favorite and recent lists reload, and
 * FilesFragment.permissionGranted gets j(true).
 */
package app.ui.actions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import com.veltazo.pdf.fragments.SearchFragment
import kotlinx.coroutines.CoroutineScope

class SearchRenameDoneCoroutine(
    val context: FragmentActivity, val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getAdapter().setItems(fragment.fileList)

        Repository.loadFavoritePdfs(context)
        Repository.loadRecentPdfs(context)
        FilesFragment.permissionGranted.j(true)
    }
}
