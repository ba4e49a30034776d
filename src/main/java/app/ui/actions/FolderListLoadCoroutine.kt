/*
 * Reloads the fragment's folder list from Repository.folders, then on the main thread, when it is
 * non-empty, makes the fragment the adapter's listener, gives the adapter the folders and attaches
 * it to the RecyclerView.
 */
package app.ui.actions

import android.view.View
import com.veltazo.pdf.fragments.SearchFolderFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.Repository

suspend fun FolderListLoadCoroutine(
    fragment: SearchFolderFragment
) {
    // Reload the current data
    fragment.folderList.clear()
    // Clearing first keeps repeated reloads from stacking duplicate entries.
    fragment.folderList.addAll(Repository.folders)

    // Update the UI
    withContext(Dispatchers.Main) {

        // Update the adapter
        if (fragment.folderList.isNotEmpty()) {

            fragment.folderAdapter().listener = fragment
            fragment.folderAdapter().setFolders(fragment.folderList)

            // Attach the adapter to the RecyclerView
            fragment.binding.recyclerView.adapter = fragment.folderAdapter()

        } else {
            fragment.binding.emptyLayout.container.visibility = View.GONE
        }
    }
}
