/*
 * Suspend function that files every document in the adapter's shared selection into the folder at
 * a list position, then switches to the main thread to close the folder dialog, clear the moving
 * flag, show a toast and reset the selection flag.
 */
package com.veltazo.pdf.fragments

import app.adapters.DocumentAdapter
import android.widget.Toast
import app.storage.FileItem as FileStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import relations.FileItem
import app.repository.Repository

suspend fun MoveAllPdfsToFolderCoroutine(
    position: Int,
    fileFragment: FilesFragment
) {
    // Looked up by index in the shared folder list, so position must be in range for
    // Repository.folders.
    val folderName = Repository.folders[position].name
    // Store every selected document and link it to the target folder
    for (item in DocumentAdapter.selectedItems) {
        val pdfPath = item.file.absolutePath
        // The cross-reference links the document path to the folder by its name.
        val folderItem = FileItem(pdfPath, folderName)

        fileFragment.dao.insertPdfInFolder(
            FileStorage(
                path = pdfPath,
                uri = item.uri.toString(),
                name = item.name,
                dateText = item.dateText,
                modified = item.modified,
                size = item.size,
                isFavorite = item.isFavorite,
                isLocked = false
            )
        )

        // Both DAO calls run on the caller's dispatcher; only the UI work below switches to Main.
        fileFragment.dao.insertCrossRef(folderItem)
    }

    withContext(Dispatchers.Main) {
        fileFragment.folderDialog?.dismiss()
        fileFragment.isMoving = false
        val message = "${fileFragment.resources.getString(R.string.moved_to)} $folderName"

        Toast.makeText(
            fileFragment.requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()

        // Cleared only after the loop, so the selection stays intact while rows are inserted.
        DocumentAdapter.hasSelection.value = false
    }
}
