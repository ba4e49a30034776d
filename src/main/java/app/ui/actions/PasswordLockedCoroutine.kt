/*
 * Closes the password dialog and shows a toast that joins the locked string with the name of the
 * folder at position in fragment.folderList. PasswordSetCoroutine runs it on Dispatchers.Main
 * after saving the password.
 */
package app.ui.actions

import android.app.Dialog
import android.widget.Toast
import com.veltazo.pdf.fragments.SearchFolderFragment
import kotlinx.coroutines.CoroutineScope
import parallax.pdf.word.all.document.reader.viewer.office.R

class PasswordLockedCoroutine(
    val dialog: Dialog, val fragment: SearchFolderFragment, val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.dismiss()
        val mesaage = fragment.D().getString(R.string.locked)
        Toast.makeText(fragment.e0(), "$mesaage ${fragment.folderList[position].name}", Toast.LENGTH_SHORT).show()
    }
}
