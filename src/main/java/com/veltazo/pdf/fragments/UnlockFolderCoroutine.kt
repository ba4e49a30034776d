/*
 * Suspend function that clears the password of the folder at a list position, first in storage by
 * folder name and then on the in-memory entry, and toasts the unlocked folder's name on the main
 * thread.
 */
package com.veltazo.pdf.fragments

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository

suspend fun UnlockFolderCoroutine(
    position: Int,
    activity: FragmentActivity,
    folderFragment: FoldersFragment
) {
    Repository.dao?.clearFolderPassword(Repository.folders[position].name)

    // Cleared separately so the shared list shows the change without reloading from storage.
    Repository.folders[position].password = null

    withContext(Dispatchers.Main) {
        val startText = folderFragment.resources.getString(R.string.unlocked)
        // Read again by index, so position must still refer to the same folder.
        val endText = Repository.folders[position].name
        val message = "$startText $endText"
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
