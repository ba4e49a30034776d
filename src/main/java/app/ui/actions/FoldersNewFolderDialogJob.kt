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
 * Focuses the new-folder name field; the cast requires context to be a MainActivity.
 */
class FoldersNewFolderDialogJob(
    private val editText: EditText,
    private val context: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation; it is launched as a block. */
    constructor(editText: EditText, context: FragmentActivity, completion: Continuation<*>?) : this(editText, context)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Give the dialog time to show before focusing the field

        delay(200)
        // Views are only touched on the main thread, after the delay has let the dialog appear.
        withContext(Dispatchers.Main) {
            FoldersNewFolderFocusJob(editText, context).invokeSuspend()
        }
    }

    class FoldersNewFolderFocusJob(
        private val editText: EditText,
        private val context: FragmentActivity
    ) {
        suspend fun invokeSuspend() {
            // Selection-on-focus is set first so focusing selects the whole name.
            editText.setSelectAllOnFocus(true)
            editText.requestFocus()
            (context as MainActivity).showKeyboard(context, editText)
        }
    }
}
