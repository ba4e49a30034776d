/*
 * Renames a folder to name, the value checked for clashes and stored. The database rows and
 * cross-references change first, then the shared and local folder lists, and last, on the main
 * thread, the list row, the main screen and the dialog.
 */
package com.veltazo.pdf.fragments

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository

suspend  fun renameFolderCoroutine2(
    name: String,
    name1: String,
    fragment: SearchFolderFragment,
    position: Int,
    nameInput: EditText,
    context: Context,
    dialog: Dialog,
    ) {

       // A taken name sets an error on the input and leaves the dialog open.
       if (Repository.dao?.folderExists(name) == true) {
            withContext(Dispatchers.Main) {
                nameInput.error = fragment.getString(R.string.folder_already_exists)
            }
            return
        }

        Repository.dao?.renameFolder(name,  name1)

      Repository.dao?.updateCrossRefName(name,  name1)

        // Looked up by equality before the name changes; an index of -1 is skipped.
        val index = Repository.folders.indexOf(fragment.folderItems[position])
        if (index in Repository.folders.indices) Repository.folders[index].name = name

        fragment.folderItems[position].name = name

        withContext(Dispatchers.Main) {
            
             fragment.adapter.notifyItemChanged(position)


            (context as MainActivity).refreshFolders(context)
            dialog.dismiss()
        }


    }
