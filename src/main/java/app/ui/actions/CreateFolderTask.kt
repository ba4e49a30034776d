/*
 * Creates a folder named by the dialog's trimmed text, unless the DAO reports a folder with that
 * name. In that case the EditText shows an error and the dialog stays open. DAO calls run on the
 * caller's dispatcher, and view work switches to Main. On success the database and
 * Repository.folders both gain the folder, and the sheet adapter is reloaded from
 * Repository.folders.
 */
package app.ui.actions

import android.widget.EditText
import app.adapters.FolderSheetAdapter
import app.storage.FileEntry
import com.veltazo.pdf.fragments.FilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class CreateFolderTask(
    private val fragment: FilesFragment,
    private val editText: EditText,
    private val dialog: android.app.Dialog,
) {
    suspend operator fun invoke() {
        // The check uses the trimmed text, so "  Work " counts as a duplicate of an existing
        // "Work".
        val item: Boolean = fragment.dao.folderExists(editText.text.toString().trim())
        if (item) {
            withContext(Dispatchers.Main) {
                editText.error = fragment.resources.getString(R.string.folder_already_exists)
            }
        } else {
            // The stored name is trimmed, matching the text used by the duplicate check.
            val folderEntry = FileEntry(editText.text.toString().trim(), app.repository.Repository.formatDate(System.currentTimeMillis()))
            fragment.dao.insertFolder(folderEntry)
            // This entry has the same trimmed name but is a separate object, with its date taken
            // from a second clock read.
            app.repository.Repository.folders.add(FileEntry(editText.text.toString().trim(), app.repository.Repository.formatDate(System.currentTimeMillis())))
            withContext(Dispatchers.Main) {
                val folderSheetAdapter = fragment.folderAdapter.value as FolderSheetAdapter
                // The adapter gets the whole shared list rather than a single inserted item.
                folderSheetAdapter.setItems(app.repository.Repository.folders)
                val toast = android.widget.Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.folder_created_successfully), android.widget.Toast.LENGTH_SHORT)
                toast.show()
                // The dialog is dismissed only on success.
                dialog.dismiss()
            }
        }
    }
}
