/*
 * Moves a search result into a folder with two database writes, then finishes on the main thread.
 * It reads the item at the fragment's selectedPosition only when invoked, so that position must
 * still index searchList at that time.
 */
package com.veltazo.pdf.fragments

import app.storage.FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the search result at selectedPosition into a locked folder once its password was given:
 * the same steps as the unlocked branch of SearchFragment.onItemClick (the document row, then the
 * cross reference that points at it, then MoveFinishedTask on the main thread).
 */
class ProtectedMoveTask(
    private val fragment: SearchFragment,
    private val path: String,
    private val crossRef: relations.FileItem,
    private val folderName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = fragment.searchList[fragment.selectedPosition]
        // The new row copies the search item's uri, dates, size, length and favourite flag under
        // the given path, with its last flag false.
        fragment.dao.insertPdfInFolder(
            FileItem(path, item.uri.toString(), item.date, item.size, item.lastModified, item.length, item.isFavorite, false)
        )
        fragment.dao.insertCrossRef(crossRef)
        withContext(Dispatchers.Main) {
            MoveFinishedTask(fragment, folderName).execute()
        }
    }
}
