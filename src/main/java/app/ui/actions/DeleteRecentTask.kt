/*
 * Clears every recent file. It deletes each path from the recents table on the calling coroutine's
 * dispatcher, then empties the in-memory list and shows a toast on the main thread.
 */
package app.ui.actions

import android.widget.Toast
import app.repository.Repository
import com.veltazo.pdf.fragments.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

class DeleteRecentTask(
    private val fragment: SettingsFragment
) {

    suspend operator fun invoke() {
        for (fileItem in Repository.recentPdfs) {
            // When Repository.dao is null, no rows are deleted, but the list is still cleared
            // below.
            Repository.dao?.deleteRecent(fileItem.path)
        }
        withContext(Dispatchers.Main) {
            Repository.recentPdfs.clear()
            Toast.makeText(
                fragment.requireContext(),
                fragment.resources.getString(R.string.recents_cleared),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /** The work as a coroutine block, for Java callers that launch it. */
    fun block(): suspend CoroutineScope.() -> Unit = { invoke() }
}
