/*
 * Saves name as the password of the folder at position in fragment.folderList. It writes through
 * the dao first, then sets the matching Repository.folders entry and the fragment's own entry.
 * Finally it runs PasswordLockedCoroutine on Dispatchers.Main.
 */
package app.ui.actions

import android.app.Dialog
import app.repository.Repository
import com.veltazo.pdf.fragments.SearchFolderFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PasswordSetCoroutine(
    val fragment: SearchFolderFragment,
    val position: Int,
    val name: String,
    val dialog: Dialog
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation. */
    constructor(fragment: SearchFolderFragment, position: Int, name: String, dialog: Dialog, completion: Continuation<*>?) :
        this(fragment, position, name, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        Repository.dao?.setFolderPassword(fragment.folderList[position].name, name)


        // Update global folders list
        val globalIndex = Repository.folders.indexOf(fragment.folderList[position])
        // indexOf returns -1 when no entry in Repository.folders equals the fragment's entry. In
        // that case the global list is left unchanged and only the fragment's entry gets the
        // password.
        if (globalIndex >= 0 && globalIndex < Repository.folders.size) {Repository.folders[globalIndex].password = name}

        // Update the selected entry
        fragment.folderList[position].password = name

        withContext(
            Dispatchers.Main,
            PasswordLockedCoroutine(dialog, fragment, position))
    }
}
