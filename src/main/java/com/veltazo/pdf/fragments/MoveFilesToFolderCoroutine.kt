/*
 * Suspend function that files the fragment's current document into a named folder by storing its
 * row under the given path and inserting the cross-reference supplied by the caller. It then
 * finishes on the main thread by closing the dialog, clearing the moving flag and toasting the
 * folder name.
 */
package com.veltazo.pdf.fragments

import android.widget.Toast
import app.storage.FileItem as FileStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import relations.FileItem
import app.repository.Repository

suspend fun MoveFilesToFolderCoroutine(
    fileFragment: FilesFragment,
    selectedPath: String,
    fileItem: FileItem,
    folderName: String
) {
    // If this returns null, the !! on modified throws before any row is written.
    val selectedDoc = fileFragment.selectedDoc()
    fileFragment.dao.insertPdfInFolder(
        FileStorage(
            path = selectedPath,
            uri = selectedDoc?.uri.toString(),
            name = selectedDoc?.name.toString(),
            dateText = selectedDoc?.dateText.toString(),
            modified = selectedDoc?.modified!!,
            size = selectedDoc?.size!!,
            isFavorite = selectedDoc?.isFavorite ?: false,
            isLocked = false
        )
    )

    // Not checked against selectedPath or folderName here, so the caller must build it to match.
    fileFragment.dao.insertCrossRef(fileItem)

    // The adapter selection flag is left untouched in this single-document path.
    withContext(Dispatchers.Main) {
        fileFragment.folderDialog?.dismiss()
        fileFragment.isMoving = false
        Toast.makeText(
            fileFragment.requireContext(),
            "${fileFragment.resources.getString(R.string.moved_to)} $folderName",
            Toast.LENGTH_SHORT
        ).show()
    }
}
