/*
 * Reloads the recent and favorite PDF lists from Repository after a rename, then calls j(true) on
 * FilesFragment.permissionGranted.
 */
package app.ui.actions

import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.CoroutineScope

class RenameFinishCoroutine(
    val context: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Repository.loadRecentPdfs(context)
        Repository.loadFavoritePdfs(context)
        FilesFragment.permissionGranted.j(true)
    }
}
