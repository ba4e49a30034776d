/*
 * Invoking the block runs FavoriteRemoveTask's invokeSuspend for the held activity. The coroutine
 * scope it is launched in and the continuation passed to the constructor are never used.
 */
package app.pdf.async

import com.veltazo.pdf.activities.OtherDocsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block of the office viewer's "remove from favorites" item (FavoriteRemoveTask). */
class RemoveFavoriteTask(
    private val activity: OtherDocsActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FavoriteRemoveTask(activity).invokeSuspend()
    }
}
