package app.ui.actions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Focuses the rename field; the cast requires context to be a MainActivity.
 */
class SearchRenameDialogJob(
    private val editText: EditText,
    private val context: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation; it is launched as a block. */
    constructor(editText: EditText, context: FragmentActivity, completion: Continuation<*>?) : this(editText, context)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Give the dialog time to show before focusing the field

        delay(200)
        // View work runs on the main thread once the delay has let the dialog show.
        withContext(Dispatchers.Main) {
            SearchRenameFocusJob(editText, context).invokeSuspend()
        }
    }

    class SearchRenameFocusJob(
        private val editText: EditText,
        private val context: FragmentActivity
    ) {
        suspend fun invokeSuspend() {
            // Set before focusing so the current name is fully selected.
            editText.setSelectAllOnFocus(true)
            editText.requestFocus()
            (context as MainActivity).showKeyboard(context, editText)
        }
    }
}
