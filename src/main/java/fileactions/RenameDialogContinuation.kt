/*
 * After a 200 ms wait, the rename field is focused with all its text selected, and the keyboard is
 * opened on the main dispatcher.
 */
package fileactions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RenameDialogContinuation(
    private val text: EditText,
    private val context: FragmentActivity
) {


    suspend fun focusRenameText() {
        delay(200)
        withContext(Dispatchers.Main) {
            // Set before requestFocus, so that gaining focus selects all the text.
            text.setSelectAllOnFocus(true)
            text.requestFocus()
            (context as MainActivity).showKeyboard(context, text)
        }
    }

}
