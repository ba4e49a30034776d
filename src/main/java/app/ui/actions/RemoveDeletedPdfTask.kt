/*
 * Invoking the block builds a DeleteFromDatabase from the fragment, path and index captured at
 * construction and calls it straight away; the coroutine scope it receives is not used.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a search result's file was deleted: DeleteFromDatabase's clean-up (database rows, lists,
 * toast) as the launch block the delete button starts (with an unused continuation).
 */
class RemoveDeletedPdfTask(
    private val fragment: SearchFragment,
    private val path: String,
    private val index: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DeleteFromDatabase(fragment, path, index)()
}
