/*
 * Waits 200 ms, then on the main thread focuses the given field with all its text selected and
 * shows the keyboard through MainActivity.
 */
package app.ui.actions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FilesRenameDialogJob(
    private val editText: EditText,
    private val context: FragmentActivity
) {
    suspend fun invokeSuspend() {
        // Give the dialog time to show before focusing the field
        delay(200)
        withContext(Dispatchers.Main) {
            FilesRenameFocusJob(editText, context).invokeSuspend()
        }
    }

    class FilesRenameFocusJob(
        private val editText: EditText,
        private val context: FragmentActivity
    ) {
        /**
         * The context must be a MainActivity, or the cast throws. Select-all is set before
         * requestFocus so that this focus selects the whole text.
         */
        suspend fun invokeSuspend() {
            editText.setSelectAllOnFocus(true)
            editText.requestFocus()
            (context as MainActivity).showKeyboard(context, editText)
        }
    }
}
