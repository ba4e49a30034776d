/*
 * Suspend function that unlocks a folder chosen from search results. It clears the stored password
 * by name, then nulls the password on both the matching shared-list entry and the search result,
 * and toasts the folder name.
 */
package com.veltazo.pdf.fragments

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R
import app.repository.Repository

suspend fun UnlockSearchFolderCoroutine(
    searchFolder: SearchFolderFragment,
    position: Int,
    activity: FragmentActivity
) {
    Repository.dao?.clearFolderPassword(searchFolder.results[position].name)

    // indexOf matches by equals; if no entry matches it returns -1 and the indexing throws.
    Repository.folders[Repository.folders.indexOf(searchFolder.results[position])].password = null
    // Also set on the result in case it is a different object from the equal entry updated above.
    searchFolder.results[position].password = null

    withContext(Dispatchers.Main) {
        val startText = searchFolder.resources.getString(R.string.unlocked)
        val endText = searchFolder.results[position].name
        val message = "$startText $endText"
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
