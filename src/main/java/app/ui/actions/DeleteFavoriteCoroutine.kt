/*
 * Deletes the favorite row for each path in Repository.favorites, then on the main thread clears
 * that list and shows a toast. block wraps the same work for Java callers.
 */
package app.ui.actions

import android.widget.Toast
import app.repository.Repository
import com.veltazo.pdf.fragments.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parallax.pdf.word.all.document.reader.viewer.office.R

object DeleteFavoriteCoroutine {
    suspend operator fun invoke(fragment: SettingsFragment) {
        val dao = Repository.dao
        for (pdf in Repository.favorites) {
            dao?.deleteFavorite(pdf.path)
        }
        // The list is cleared only after the loop has read its paths. If dao is null, no rows are
        // deleted but the list is still cleared.
        withContext(Dispatchers.Main) {
            Repository.favorites.clear()
            Toast.makeText(fragment.requireContext(), fragment.resources.getString(
                R.string.favorites_cleared), Toast.LENGTH_SHORT).show()
        }
    }

    /** The work for [fragment] as a coroutine block, for Java callers that launch it. */
    @JvmStatic
    fun block(fragment: SettingsFragment): suspend CoroutineScope.() -> Unit = { invoke(fragment) }
}
