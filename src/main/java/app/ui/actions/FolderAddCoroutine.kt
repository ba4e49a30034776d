package app.ui.actions

import android.app.Dialog
import android.widget.EditText
import android.widget.Toast
import com.veltazo.pdf.fragments.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository
import app.storage.FileEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope


/**
 * Existence is checked on the trimmed text, and the trimmed text is what gets stored.
 */
suspend fun FolderAddCoroutine(
    fragment: SearchFragment,
    text: EditText,
    dialog: Dialog
) {

    // Check if the folder already exists.
    if (fragment.dao.folderExists(text.text.toString().trim())) {

        // Show an error message.
        withContext(Dispatchers.Main) {
            // Setting the error keeps the dialog open so the name can be changed.
            text.error = fragment.D()
                .getString(R.string.folder_already_exists)
        }
    } else {

        // Add the folder to the database.
        fragment.dao.insertFolder(
            FileEntry(
                text.text.toString().trim(),
                Repository.formatDate(
                    System.currentTimeMillis()
                )
            )
        )

        // Add the folder to the list of folders.
        Repository.folders.add(
            FileEntry(
                text.text.toString().trim(),
                Repository.formatDate(
                    System.currentTimeMillis()
                )
            )
        )

        // Refresh the list and show a success message.
        withContext(Dispatchers.Main) {
            // Submits the shared folder list after the add, so the new entry appears without a
            // reload.
            fragment.secondaryAdapterLazy
                .value.submitFolders(
                    Repository.folders
                )
            // The dialog is dismissed only after a successful insert; on a duplicate name it stays
            // showing.
            Toast.makeText(
                fragment.e0(),
                fragment.D().getString(
                    R.string.folder_created_successfully
                ),
                Toast.LENGTH_SHORT
            ).show()

            // Dismiss the dialog.
            dialog.dismiss()
        }
    }
}

/** The add above as the block the sheet's OK button launches (it passes an unused continuation). */
class FolderAddCoroutine(
    private val fragment: SearchFragment,
    private val text: EditText,
    private val dialog: Dialog,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FolderAddCoroutine(fragment, text, dialog)
}
