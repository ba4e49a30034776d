/*
 * Deletes the folder at a given position. It removes the folder's cross references, then its row
 * by name, then its entry in Repository.folders, and finally the same position from the
 * FoldersFragment adapter on Main. This relies on Repository.folders and adapter.items being in
 * the same order. The position must be valid in both lists, or removeAt throws. The class
 * implements a suspend CoroutineScope function so it can be passed directly as a coroutine block.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import com.veltazo.pdf.fragments.FoldersFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class DeleteFolderTask(
    private val position: Int,
    private val context: Context,
    private val fragment: FoldersFragment,
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation; it is launched as a block. */
    constructor(position: Int, context: Context, fragment: FoldersFragment, completion: Continuation<*>?) :
        this(position, context, fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The name is read before removeAt, and cross references go before the folder row. If dao
        // is null, both database calls are skipped, but the in-memory removal below still happens.
        app.repository.Repository.dao?.deleteFolderCrossRefs(app.repository.Repository.folders[position].name)
        app.repository.Repository.dao?.deleteFolderByName(app.repository.Repository.folders[position].name)
        app.repository.Repository.folders.removeAt(position)
        withContext(Dispatchers.Main) {
            // notifyItemRemoved after removeAt updates only that row rather than rebinding the
            // list.
            fragment.adapter.items.removeAt(position)
            fragment.adapter.notifyItemRemoved(position)
            val toast =
                android.widget.Toast.makeText(
                    context,
                    fragment.resources.getString(R.string.folder_deleted_successfully),
                    android.widget.Toast.LENGTH_SHORT,
                )
            toast.show()
            val items = app.repository.Repository.folders
            // The empty state is shown when the last folder goes, and nothing here hides it again.
            if (items.isEmpty()) {
                fragment.binding.emptyState.layout.visibility = View.VISIBLE
            }
            // Dropping from 4 folders to 3 hides the ad container. This task never makes it
            // visible.
            if (items.size < 4) {
                fragment.binding.adContainer.visibility = View.GONE

            }
        }
    }
}
