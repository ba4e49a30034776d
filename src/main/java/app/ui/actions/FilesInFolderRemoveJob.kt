/*
 * Removes the file at a list position from the fragment's current folder. It deletes the DAO cross
 * reference for that file's path and folder, then removes the entry from the first document group.
 * On the main thread it removes the same index from the adapter, so both lists must stay in step.
 * Nothing runs when folderName is null; a null dao skips only the delete.
 */
package app.ui.actions

import android.view.View
import com.veltazo.pdf.fragments.FilesInFolderFragment
import app.repository.Repository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilesInFolderRemoveJob(
    private val fragment: FilesInFolderFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    /** As the Java menu builds it (position first, then an unused continuation); launched as a block. */
    constructor(position: Int, fragment: FilesInFolderFragment, completion: Continuation<*>?) : this(fragment, position)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        fragment.folderName?.let { folder ->
            Repository.dao?.deleteCrossRef(Repository.documentGroups[0].files[position].path, folder)
            Repository.documentGroups[0].files.removeAt(position)
            withContext(Dispatchers.Main) {
                FilesInFolderRemoveUpdateJob(position, fragment).invokeSuspend()
            }
        }
    }

    class FilesInFolderRemoveUpdateJob(
        private val position: Int,
        private val fragment: FilesInFolderFragment
    ) {
        suspend fun invokeSuspend() {
            val adapter = fragment.filesAdapter()
            // Uses the same index as the repository list: removing position 2 from five items
            // leaves four, and position 2 is animated out.
            adapter.items.removeAt(position)
            adapter.notifyItemRemoved(position)
            // Tests the repository list, not the adapter's items.
            if (Repository.documentGroups[0].files.isEmpty()) {

                fragment.binding.emptyLayout.root.visibility = View.VISIBLE
            }
        }
    }
}
