package app.ui.actions

import app.repository.Repository
import com.veltazo.pdf.fragments.ForyouFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.FileItem

suspend fun suggestionsLoadTask(
    pdfFileItems: MutableList<FileItem>,
    onLoaded: (ArrayList<FileItem>) -> Unit) {
    // Requires Repository.allDocs to be loaded; a null list throws here. Shuffling the whole list
    // makes the pick random.
    pdfFileItems.addAll(Repository.allDocs!!)
    pdfFileItems.shuffle()
    // Take at most nine random documents as suggestions
    for (i in 0 until 3 * 3) {
        // Fewer than nine documents just yields fewer suggestions.
        if (i >= 0 && i < pdfFileItems.size) {
            ForyouFragment.pdfSources.add(pdfFileItems[i])
        }
    }
    withContext(Dispatchers.Main) {
        onLoaded(ForyouFragment.pdfSources)
    }
}

/**
 * The suggestions load as the For you tab starts it: fills [pdfFileItems] and hands the picked
 * documents to [onLoaded] (a Java callback, so its result is ignored).
 */
class SuggestionsLoadTask(
    private val pdfFileItems: MutableList<FileItem>,
    private val onLoaded: (ArrayList<FileItem>) -> Any?
) {
    suspend operator fun invoke() = suggestionsLoadTask(pdfFileItems) { onLoaded(it) }
}
