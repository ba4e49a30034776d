/*
 * Deletes every file in DocumentAdapter's shared selection. For each file actually removed, it
 * updates the repository lists and the favorite, recent and folder records in the DAO. Deletion
 * and database work run in the caller's context. Only the final step switches to Dispatchers.Main,
 * where it refreshes the fragment's list, ends selection mode, shows a toast and, when nothing is
 * left, the placeholder.
 */
package app.ui.actions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.withContext
import app.adapters.DocumentAdapter
import app.repository.Repository
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import parallax.pdf.word.all.document.reader.viewer.office.R

class FastDeleteJob(
    private val fragment: FilesFragment,
    private val context: FragmentActivity
) {

    suspend fun run() {

        val files = DocumentAdapter.selectedItems

        files.forEach { file ->

            val success = file.file.delete()

            // If delete fails, the file is skipped and its list and database entries stay in
            // place.
            if (!success) return@forEach

            Repository.removeFromLists(file) {}

            file.file.absolutePath?.let { path ->

                val activity = fragment.activity as? MainActivity ?: return@let

                if (fragment.dao.isFavorite(path)) {
                    fragment.dao.deleteFavorite(path)
                    Repository.loadFavoritePdfs(activity)
                }

                if (fragment.dao.isRecent(path)) {
                    fragment.dao.deleteRecent(path)
                    Repository.loadRecentPdfs(activity)
                }

                if (fragment.dao.isInAnyFolder(path)
                ) fragment.dao.deleteCrossRefsByPath(path)

            }

        }

        // With only a few documents left, the placeholder entry is dropped from the list
        if ((Repository.allDocs?.size ?: 0) <= 4)
            Repository.allDocs?.remove(Repository.placeholderPdf)

        withContext(Dispatchers.Main) {

            fragment.currentList().let {
                fragment.selectionAdapter?.setItems(it)
            }

            // Ends selection mode through the shared hasSelection state.
            DocumentAdapter.hasSelection.value = false
            FilesFragment.permissionGranted.value = true

            Toast.makeText(
                context,
                fragment.resources.getString(R.string.files_deleted),
                Toast.LENGTH_SHORT
            ).show()

            // The placeholder is only ever shown here, never hidden, so a non-empty list keeps its
            // previous visibility.
            if (fragment.currentList().isEmpty()) {
                fragment.view?.findViewById<View>(R.id.placeholder)?.visibility = View.VISIBLE
            }

        }

    }

}
