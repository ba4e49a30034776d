/*
 * After a 200 ms delay, switches to the main thread to select all text on focus, focus the field
 * and show the keyboard. The activity must be a MainActivity, or the cast throws.
 */
package fileactions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RenameFocusContinuation(
    inputField: EditText,
    activity: FragmentActivity
) {
    delay(200)
    withContext(Dispatchers.Main) {
        inputField.setSelectAllOnFocus(true)
        inputField.requestFocus()
        (activity as MainActivity).showKeyboard(activity, inputField)
    }
}
