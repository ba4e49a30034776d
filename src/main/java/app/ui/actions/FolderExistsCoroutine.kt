/*
 * Sets the folder-already-exists string as the name field's error without dismissing anything.
 * NewFolderCoroutine runs it on Dispatchers.Main when the trimmed name is taken.
 */
package app.ui.actions

import android.widget.EditText
import com.veltazo.pdf.fragments.FoldersFragment
import kotlinx.coroutines.CoroutineScope
import parallax.pdf.word.all.document.reader.viewer.office.R

class FolderExistsCoroutine(
    val input: EditText, val fragment: FoldersFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val folderexistMesaafe = fragment.D().getString(R.string.folder_already_exists)
        input.error = folderexistMesaafe
    }
}
