/*
 * Finishes folder creation on screen. If the empty-state placeholder is showing, it hides it and
 * leaves multi-select; otherwise it resubmits Repository.folders to the selection adapter. It then
 * shows a success toast and dismisses the dialog. NewFolderCoroutine runs it on Dispatchers.Main
 * after the folder is stored.
 */
package app.ui.actions

import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.veltazo.pdf.fragments.FoldersFragment
import kotlinx.coroutines.CoroutineScope
import app.repository.Repository
import parallax.pdf.word.all.document.reader.viewer.office.R

class FolderCreatedCoroutine(
    val fragment: FoldersFragment,
    val dialog: Dialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Update placeholder visibility
        if (fragment.binding.placeholder.root.visibility == View.VISIBLE) {
            fragment.binding.placeholder.root.visibility = View.GONE
            fragment.exitMultiSelect()
        } else {
            fragment.getSelectionAdapter().submitList(Repository.folders)
        }

        val folderCreated = fragment.D().getString(R.string.folder_created_successfully)
        Toast.makeText(fragment.e0(), folderCreated, Toast.LENGTH_SHORT).show()
        if (Repository.folders.size >= 4) {if (fragment.binding.adContainer.visibility == View.VISIBLE) { } }

        // Closes the dialog only after the list and the toast have been updated.
        dialog.dismiss()
    }
}
