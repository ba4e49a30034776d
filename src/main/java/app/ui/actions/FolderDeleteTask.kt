/*
 * Deletes the folders chosen in FolderSelectionAdapter.selectedItems, skipping any that has a
 * password, and then refreshes the folders screen. For each item without a password, it removes
 * the folder's data through Repository.dao and drops the item from Repository.folders. For each
 * locked item, it shows a toast on Main. After the loop, on Main, it clears the selection flag,
 * gives the remaining folders to the adapter, shows the empty view when none are left, and hides
 * the ad container when fewer than four remain.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.FolderSelectionAdapter
import app.repository.Repository
import com.veltazo.pdf.fragments.FoldersFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class FolderDeleteTask(
    private val appContext: Context,
    private val ownerFragment: FoldersFragment
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation; it is launched as a block. */
    constructor(appContext: Context, ownerFragment: FoldersFragment, completion: Continuation<*>?) :
        this(appContext, ownerFragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        for(adapterItem in FolderSelectionAdapter.selectedItems) {
            // A null password marks an unlocked folder. Any non-null value, even an empty one,
            // makes the folder locked and it is kept.
            if(adapterItem.password == null) {
                // Cross-references are removed before the folder row. If dao is null, both calls
                // are skipped, but the item is still removed from the in-memory list.
                Repository.dao?.deleteFolderCrossRefs(adapterItem.name)
                Repository.dao?.deleteFolderByName(adapterItem.name)
                Repository.folders.remove(adapterItem)
            } else {
                // Locked items are kept; tell the user instead
                val adapterItemName = adapterItem.name
                // The toast must be shown on the main thread, because this block may run on a
                // background dispatcher.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        appContext,
                        (adapterItemName + " " + ownerFragment.D().getString(R.string.is_locked)),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        withContext(Dispatchers.Main) {
            FolderSelectionAdapter.hasSelection.value = false
            val folders = Repository.folders
            // Both branches pass the list to the adapter, but only the empty branch changes the
            // empty view. The non-empty branch leaves it as it was.
            if(folders.isNotEmpty()) {
                val ma = ownerFragment.adapter
                ma.setItems(folders)
            } else {
                val ma = ownerFragment.adapter
                ma.setItems(folders)
                (ownerFragment.binding.adapterHolder.emptyView as ConstraintLayout).visibility =
                        View.VISIBLE
            }
            // For example, with 3 folders left the ad container is hidden. With 4 or more, its
            // visibility is left unchanged.
            if(folders.size < 4) {
                (ownerFragment.binding.adContainer as ConstraintLayout).visibility =

                        View.GONE
            }
            Toast.makeText(appContext, ownerFragment.D().getString(R.string.folders_deleted), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
