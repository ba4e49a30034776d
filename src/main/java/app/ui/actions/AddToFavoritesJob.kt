/*
 * Invoking the block passes the position captured at construction to fragment.toggleFavourite and
 * ignores the coroutine scope it is launched in.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A search result's "favourite" menu entry as a launch block (the Java menu builds it with an
 * unused continuation): toggles the result's favourite state.
 */
class AddToFavoritesJob(
    private val fragment: SearchFragment,
    private val position: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.toggleFavourite(position)
}
