/*
 * After a 200 ms pause, selects the field's text on focus, focuses it and shows the keyboard on
 * the main dispatcher; context must be a MainActivity.
 */
package fileactions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun renameDialogShowCoroutine(
    editText: EditText,
    context: FragmentActivity
) {

    delay(200)
    withContext(Dispatchers.Main) {
        editText.setSelectAllOnFocus(true)
        editText.requestFocus()
        (context as MainActivity).showKeyboard(context,editText)
    }


}
