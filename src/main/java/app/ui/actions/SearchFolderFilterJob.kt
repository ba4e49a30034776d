/*
 * Appends each folder whose name contains the query, ignoring case, to the fragment's
 * searchResults. Then, on the main thread, it gives that list to the search adapter, sets the
 * empty layout's visibility and clears isSearching. The list is not emptied here, so matches add
 * to whatever it already holds.
 */
package app.ui.actions

import android.view.View
import com.veltazo.pdf.fragments.SearchFolderFragment
import app.repository.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchFolderFilterJob(
    private val query: CharSequence,
    private val fragment: SearchFolderFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val it = Repository.folders.iterator()

        while (it.hasNext()) {
            val file = it.next()
            // With ignoreCase true, the query "rep" matches the name "Reports".
            if (file.name.contains(query, true)) {
                fragment.searchResults.add(file)
            }
        }
        withContext(Dispatchers.Main) {
            SearchFolderResultJob(fragment).invokeSuspend()
        }
    }

    class SearchFolderResultJob(
        private val fragment: SearchFolderFragment
    ) {
        suspend fun invokeSuspend() {
            // Both branches hand the adapter the same list; only the empty layout's visibility
            // differs.
            if (fragment.searchResults.isEmpty()) {
                fragment.searchAdapter().setItems(fragment.searchResults)
                fragment.binding.emptyLayout.root.visibility = View.VISIBLE
            } else {
                fragment.searchAdapter().setItems(fragment.searchResults)
                fragment.binding.emptyLayout.root.visibility = View.GONE
            }
            // Cleared only after the results are shown.
            fragment.isSearching = false
        }
    }
}
