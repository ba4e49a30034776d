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
 * Focuses the password field; context must be a MainActivity or the cast throws.
 */
class SearchFolderPasswordDialogJob(
    private val editText: EditText,
    private val context: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation; it is launched as a block. */
    constructor(editText: EditText, context: FragmentActivity, completion: Continuation<*>?) : this(editText, context)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Give the dialog time to show before focusing the field

        delay(200)
        // Focus and keyboard calls run on the main thread, after the dialog has had time to show.
        withContext(Dispatchers.Main) {
            SearchFolderPasswordFocusJob(editText, context).invokeSuspend()
        }
    }

    class SearchFolderPasswordFocusJob(
        private val editText: EditText,
        private val context: FragmentActivity
    ) {
        suspend fun invokeSuspend() {
            // Enabling select-all before requesting focus selects the existing text on focus.
            editText.setSelectAllOnFocus(true)
            editText.requestFocus()
            (context as MainActivity).showKeyboard(context, editText)
        }
    }
}
