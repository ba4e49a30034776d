/*
 * Moves the selected search result by inserting its record under destPath and deleting the old
 * record. It then closes the fragment's bottom sheet and shows a toast naming the folder on the
 * main thread.
 */
package com.veltazo.pdf.fragments

import android.widget.Toast
import database.FileEntity
import model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import storage.StoredFile

 suspend fun moveFolderCoroutine(
    fragment: SearchFragment,
    destPath: String,
    folderName: String,
    fileItem: StoredFile
) {
   val dao = fragment.dao
    // Throws if selectedPosition is out of range or if the entry isn't a FileItem.
    val  item = fragment.searchList[fragment.selectedPosition] as FileItem

       dao.insert(
            FileEntity(
                destPath,
                item.authors.toString(),
                item.lastPageNumber,
                item.lastOpenedPage,
                item.zoom,
                item.lastOpenTime,
                item.totalPages,
                false
            )
        )
        // Runs only after the insert, so a failed insert leaves the original record in place.
        dao.remove(fileItem)

    withContext(Dispatchers.Main) {
        fragment.bottomSheetDialog?.dismiss()
         fragment.isDialogShowing = false
        Toast.makeText(fragment.requireContext(), "${fragment.getString(R.string.moved_to)} $folderName", Toast.LENGTH_SHORT).show()

    }

}
