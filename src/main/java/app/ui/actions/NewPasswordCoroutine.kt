/*
 * Saves a new password for the folder at an index in Repository.folders, both in the database and
 * on the in-memory folder. Then, on the main thread, it dismisses the dialog and shows a toast
 * with the folder path. An instance is itself a suspend block of a CoroutineScope, and it forwards
 * its constructor values to the four-argument invoke.
 */
package app.ui.actions

import android.app.Dialog
import android.widget.Toast
import app.repository.Repository
import com.veltazo.pdf.fragments.FoldersFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class NewPasswordCoroutine(
    private val folderIndex: Int,
    private val password: String,
    private val passwordDialog: Dialog,
    private val foldersFragment: FoldersFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a block by the Java caller, which passes an unused continuation. */
    override suspend fun invoke(scope: CoroutineScope) = invoke(folderIndex, password, passwordDialog, foldersFragment)

    suspend operator fun invoke(
        resId: Int,
        newPassword: String,
        dialog: Dialog,
        fragment: FoldersFragment
    ) {
        // resId indexes Repository.folders. An index outside the list throws before anything is
        // saved.
        Repository.dao?.setFolderPassword(Repository.folders[resId].path, newPassword)

        Repository.folders[resId].password = newPassword
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            Toast.makeText(
                fragment.requireContext(),
                fragment.resources.getString(R.string.locked) + " " + Repository.folders[resId].path,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
