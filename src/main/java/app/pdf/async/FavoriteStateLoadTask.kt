/*
 * Runs PopupFavoriteUpdateTask(activity).invokeSuspend, making a new PopupFavoriteUpdateTask on
 * every invoke. The class has the suspend (CoroutineScope) -> Unit shape, so an instance can be
 * given to launch as its block.
 */
package app.pdf.async

import com.veltazo.pdf.activities.OtherDocsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the office viewer's options button: reads whether the document is a favourite,
 * titles the popup's favourite item to match and shows the popup (PopupFavoriteUpdateTask).
 */
class FavoriteStateLoadTask(
    private val activity: OtherDocsActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PopupFavoriteUpdateTask(activity).invokeSuspend()
    }
}
