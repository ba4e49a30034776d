/*
 * Creates a folder from the dialog's text field by first checking the trimmed name in the
 * database. A taken name goes to FolderExistsCoroutine on Dispatchers.Main. Otherwise a FileEntry
 * with the name and the formatted current time is inserted through the dao and appended to
 * Repository.folders. FolderCreatedCoroutine then updates the screen on Dispatchers.Main.
 */
package app.ui.actions

import android.app.Dialog
import android.widget.EditText
import app.repository.Repository
import app.storage.FileEntry
import com.veltazo.pdf.fragments.FoldersFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewFolderCoroutine(
    val input: EditText,
    val fragment: FoldersFragment,
    val dialog: Dialog
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation. */
    constructor(input: EditText, fragment: FoldersFragment, dialog: Dialog, completion: Continuation<*>?) :
        this(input, fragment, dialog)


    override suspend fun invoke(scope: CoroutineScope) {
        // Because of the trim, " Work " is checked as "Work". A null dao gives null here, which
        // takes the create branch.
        val exists = Repository.dao?.folderExists(input.text.toString().trim())

        if (exists == true) {
            withContext(
                Dispatchers.Main,
                FolderExistsCoroutine(input, fragment)
            )
        } else {
            Repository.dao?.insertFolder(
                FileEntry(
                    input.text.toString().trim(),
                    Repository.formatDate(System.currentTimeMillis())
                )
            )

            Repository.folders.add(
                FileEntry(
                    input.text.toString().trim(),
                    Repository.formatDate(System.currentTimeMillis())
                )
            )

            withContext(Dispatchers.Main, FolderCreatedCoroutine(fragment, dialog))


        }
    }
}
