/*
 * Suspend function that renames a folder. If the new name is already taken, it sets an error on
 * the name field and returns. Otherwise it renames the folder row and its cross-references,
 * updates the in-memory entry, then refreshes the adapter and the activity's folder list and
 * closes the dialog.
 */
package com.veltazo.pdf.fragments

import android.app.Dialog
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository

suspend fun RenameFolderCoroutine(
    newName: String,
    oldName: String,
    position: Int,
    nameField: EditText,
    folderFragment: FoldersFragment,
    context: FragmentActivity,
    dialog: Dialog
) {
    // With a null dao the comparison is false, so the rename goes on; the calls below then do
    // nothing, and only the in-memory name changes.
    if (Repository.dao?.folderExists(newName) == true) {
        withContext(Dispatchers.Main) {
            nameField.error = folderFragment.resources.getString(R.string.folder_already_exists)
        }
        return
    }
    Repository.dao?.renameFolder(newName, oldName)
    // Cross-references hold the folder name, so they are renamed along with the folder to keep
    // documents linked.
    Repository.dao?.updateCrossRefName(newName, oldName)
    Repository.folders[position].name = newName

    withContext(Dispatchers.Main) {
        folderFragment.adapter.notifyItemChanged(position)

        (context as MainActivity).refreshFolders(context)
        dialog.dismiss()
    }
}
