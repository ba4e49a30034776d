/*
 * Invoking the block hands the fragment captured at construction to
 * DetailsFragment.toggleFavorite, called on the class; the coroutine scope it receives is not
 * used.
 */
package app.ui.actions

import com.veltazo.pdf.fragments.DetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The details screen's favourite toggle as a launch block (FavoriteAction builds it with an
 * unused continuation).
 */
class ToggleFavoriteTask(
    private val fragment: DetailsFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DetailsFragment.toggleFavorite(fragment)
}
