package app.ui.actions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.ads.CommonUtils
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class PasswordFocusJob(
    private val text: EditText,
    private val context: FragmentActivity
) {

    suspend fun run() {

        // Waits 200 ms before focusing, then moves to the main thread.
        delay(200)

        CommonUtils.withContextCoroutine(Dispatchers.Main) {

            // Selects the existing text so typing replaces it.
            text.setSelectAllOnFocus(true)
            text.requestFocus()

            (context as MainActivity).showKeyboard(context, text)

        }

    }

}
