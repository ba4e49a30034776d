package app.ui.actions

import android.content.Context
import android.view.View
import android.widget.Toast
import com.veltazo.pdf.fragments.SearchFolderFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository

/**
 * Runs off the main thread; position indexes folderList and must still be valid when the suspend
 * call starts, since every removal below reads it again.
 */
suspend fun FolderDeleteCoroutine(
    fragment: SearchFolderFragment,
    position: Int,
    context: Context
) {
    // Remove the folder from the database
    Repository.dao?.deleteFolderByName(fragment.folderList[position].name)

    // Called with the name read before any list removal, so both deletes target the same folder.
    Repository.dao?.deleteFolderCrossRefs(fragment.folderList[position].name)


    // Remove it from the shared folder list
    Repository.folders.removeAt(
        Repository.folders.indexOf(
            fragment.folderList[position]
        )
    )

    // Remove the folder from the folder list
    fragment.folderList.removeAt(position)

    // Update the UI
    withContext(Dispatchers.Main) {
        // Adapter items are removed at the same position as folderList, so the two lists must stay
        // aligned by index.
        fragment.folderAdapter().items.removeAt(position)
        fragment.folderAdapter().notifyItemRemoved(position)
        Toast.makeText(
            context,
            fragment.D().getString(
                R.string.folder_deleted_successfully
            ),
            Toast.LENGTH_SHORT
        ).show()

        // Show the empty state once the last folder is gone
        if (fragment.folderList.isEmpty()) {
            fragment.binding.emptyLayout.container.visibility =
                View.VISIBLE
        }
    }
}

/** The delete above as the block the Java confirm button launches (it passes an unused continuation). */
class FolderDeleteCoroutine(
    private val fragment: SearchFolderFragment,
    private val position: Int,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FolderDeleteCoroutine(fragment, position, context)
}
