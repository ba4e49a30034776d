/*
 * Filters one of the view model's book lists by title, ignoring case, and shows the matches in the
 * fragment's adapter. run picks the list from the fragment's bookType, builds the filtered copy in
 * the caller's context, then switches to the main thread to set the items, toggle the placeholder
 * and clear searchStarted.
 */
package app.ui.actions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import com.veltazo.pdf.fragments.BooksListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookSearchJob(
    private val fragment: BooksListFragment,
    private val query: CharSequence
) {

    suspend fun run() {

        val viewModel = fragment.getViewModel()

        // Any bookType other than these three yields null, so run returns early, leaving the UI
        // and searchStarted unchanged.
        val filteredList = when (fragment.bookType) {

            "library" -> {
                viewModel.library.filter {
                    it.title.contains(query, ignoreCase = true)
                }
            }

            "classics" -> {
                viewModel.classics.filter {
                    it.title.contains(query, ignoreCase = true)
                }
            }

            "featured" -> {
                viewModel.featured.filter {
                    it.title.contains(query, ignoreCase = true)
                }
            }

            else -> null

        }?.toList() ?: return

        withContext(Dispatchers.Main) {

            if (filteredList.isNotEmpty()) {
                fragment.binding.placeholder.root.visibility = View.GONE
                fragment.adapter.setItems(filteredList)
            } else {
                fragment.adapter.setItems(filteredList)
                fragment.binding.placeholder.root.visibility = View.VISIBLE
            }

            // Reset only after the adapter has been updated on the main thread.
            fragment.searchStarted = false

        }

    }

    /** The search as a coroutine block, for Java callers that launch it. */
    fun block(): suspend CoroutineScope.() -> Unit = { run() }
}
