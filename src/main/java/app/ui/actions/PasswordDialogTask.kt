/*
 * After a 200 ms pause, it focuses the password field, selects its text and opens the keyboard,
 * switching to Main for the view calls. The activity must be a MainActivity.
 */
package app.ui.actions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PasswordDialogTask(
    private val passwordField: EditText,
    private val activity: FragmentActivity
) {

    suspend fun invoke() {
        delay(200)
        withContext(Dispatchers.Main) {
            passwordField.setSelectAllOnFocus(true)
            passwordField.requestFocus()
            (activity as MainActivity)
                .showKeyboard(activity, passwordField)
        }
    }
}
