/*
 * Filters Repository.allDocs by a case-insensitive substring match on each file name without its
 * extension. Matches are appended to fragment.searchList, and then, on Main, the list is shown and
 * the empty state toggled. Matches add to whatever searchList already holds, so earlier results
 * remain unless the list was cleared first.
 */
package app.ui.actions

import kotlinx.coroutines.CoroutineScope

import android.view.View
import com.veltazo.pdf.fragments.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchBooksTask(
    private val query: CharSequence,
    private val fragment: SearchFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A null allDocs yields no matches and so the empty state. The query "rep" matches "Annual
        // Report.pdf" because the extension is dropped first.
        app.repository.Repository.allDocs?.forEach { book: model.FileItem ->
            val bookName = book.file.nameWithoutExtension

            if (bookName.contains(query, ignoreCase = true)) {
                fragment.searchList.add(book)
            }
        }
        withContext(Dispatchers.Main) {
            if (fragment.searchList.isEmpty()) {
                fragment.adapter.setItems(fragment.searchList)
                fragment.binding.emptyState.layout.visibility = View.VISIBLE
            } else {
                fragment.adapter.setItems(fragment.searchList)
                fragment.binding.emptyState.layout.visibility = View.GONE
            }
            // isSearching is reset only after the list and empty state are updated.
            fragment.isSearching = false
        }
    }
}
