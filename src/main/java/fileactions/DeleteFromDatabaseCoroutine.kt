/*
 * Clears a file's path from each stored record that still lists it, then updates the list UI. The
 * database calls run on the caller's dispatcher, and a null dao skips all of them. Only the
 * favourite and recent branches reload their lists afterwards. The UI work runs on the main thread
 * inside the callback given to Repository.removeFromLists, so adapter, toast and trigger changes
 * come after the shared list update.
 */
package fileactions

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.repository.Repository
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem
import parallax.pdf.word.all.document.reader.viewer.office.R

suspend fun deleteFromDatabase(
    path: String,
    context: FragmentActivity,
    item: FileItem,
    owner: FilesListFragment
) {
    // Remove the path from the favourite, recent and document records
    if (Repository.dao?.isFavorite(path) == true) {
        Repository.dao?.deleteFavorite(path)
        Repository.loadFavoritePdfs(context)
    }

    if (Repository.dao?.isRecent(path) == true) {
        Repository.dao?.deleteRecent(path)
        Repository.loadRecentPdfs(context)
    }

    // Folder links are deleted by path without any list reload, unlike the two branches above.
    if (Repository.dao?.isInAnyFolder(path) == true) {
        Repository.dao?.deleteCrossRefsByPath(path)
    }

    withContext(Dispatchers.Main) {
        Repository.removeFromLists(item) {
            owner.getAdapter()?.deleteItem(item)

            // With fewer than four slide files left, the placeholder entry is dropped from the adapter
            if (Repository.slideFiles.size < 4 ){

                Repository.placeholderPdf?.let { owner.getAdapter()?.removeItem(it) }
            }


            FilesFragment.permissionGranted.value = true

            // Success toast
            Toast.makeText(
                context,
                owner.requireContext().getString(R.string.pdf_deleted_successfully),
                Toast.LENGTH_SHORT
            ).show()
            (owner.parentFragment as FilesFragment).reloadTrigger.value = true

            // The empty-state view is only ever made visible here; nothing in this callback hides
            // it again when files remain.
            if (Repository.slideFiles.isEmpty()) {
                owner.binding.placeholder.root.visibility = View.VISIBLE


            }

        }

    }
}
