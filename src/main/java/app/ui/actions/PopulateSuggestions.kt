package app.ui.actions

import android.content.Context
import model.FileItem
import com.veltazo.pdf.fragments.ForyouFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds a thumbnail for each suggestion in list order, then clears the shared loading flag
 * and runs the callback on the main thread.
 */
class PopulateSuggestions(
    private val suggestions: ArrayList<FileItem>,
    private val fragment: ForyouFragment,
    private val context: Context,
    private val onComplete: () -> Unit
) {

    suspend operator fun invoke() {
        for (fileItem in suggestions) {
            fragment.generateThumbnail(fileItem.uri, context, fileItem)
        }
        // Switched to Main only after every thumbnail call returns, so onComplete sees all of them
        // attempted.
        withContext(Dispatchers.Main) {
            ForyouFragment.suggestionsLoading = false
            onComplete()
        }
    }

    /** The work as a coroutine block, for Java callers that launch it. */
    fun block(): suspend CoroutineScope.() -> Unit = { invoke() }
}
