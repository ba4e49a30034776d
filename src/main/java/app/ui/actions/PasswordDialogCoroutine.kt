package app.ui.actions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The delay gives the dialog time to show before focus and the keyboard are requested.
 */
suspend fun PasswordDialogCoroutine(
    text: EditText,
    activity: FragmentActivity
) {
    // wait for 200ms
    delay(200)
    withContext(Dispatchers.Main) {
        // request focus on the password input field
        text.setSelectAllOnFocus(true)
        // Select-all is set before focus so any existing text is highlighted for replacement.
        text.requestFocus()
        // show the keyboard
        (activity as MainActivity).showKeyboard(
            activity,
            text
        )
    }
}
