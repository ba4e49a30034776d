/*
 * Runs FavoriteSaveCoroutine.run for the activity. The class has the suspend (CoroutineScope) ->
 * Unit shape, so an instance can be given to launch as its block.
 */
package app.pdf.async

import com.veltazo.pdf.activities.OtherDocsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block of the office viewer's "add to favorites" item (FavoriteSaveCoroutine). */
class AddFavoriteTask(
    private val activity: OtherDocsActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FavoriteSaveCoroutine.run(activity)
    }
}
