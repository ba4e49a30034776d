/*
 * Waits 200 ms, then focuses the EditText with its text selected and asks MainActivity to show the
 * keyboard. The context must be a MainActivity, or the cast throws.
 */
package app.ui.actions

import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShowAddFolderKeyboardTask(
    private val editText: android.widget.EditText,
    private val context: androidx.fragment.app.FragmentActivity,
) {
    suspend operator fun invoke() {
        // The delay suspends without blocking a thread.
        delay(200)
        withContext(Dispatchers.Main) {
            // Select-all is set before requestFocus so that this focus selects the existing text.
            editText.setSelectAllOnFocus(true)
            editText.requestFocus()
            val mainActivity = context as MainActivity
            mainActivity.showKeyboard(mainActivity, editText)
        }
    }
}
