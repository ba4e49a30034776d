/*
 * Focuses the text field of a rename dialog after a short delay, selects all of its text and opens
 * the soft keyboard through MainActivity.
 */
package fileactions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AllRenameDialogJob(
    private val editText: EditText,
    private val context: FragmentActivity
) {
    suspend fun run() {
        // Short wait so the dialog is shown before focusing the field
        delay(200)
        // The view calls need the main thread, so the block switches there whatever dispatcher run
        // was called on.
        withContext(Dispatchers.Main) {
            editText.setSelectAllOnFocus(true)
            editText.requestFocus()
            (context as MainActivity).showKeyboard(context, editText)
        }
    }
}
