/*
 * After a 200 ms pause, focuses the rename field on the main thread with all its text selected,
 * then asks MainActivity to show the keyboard.
 */
package fileactions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun renameDelayCoroutine(text:EditText,activity:FragmentActivity){
    delay(200)
    withContext(Dispatchers.Main){
        text.setSelectAllOnFocus(true)
        text.requestFocus()
        (activity as MainActivity).showKeyboard(activity,text)
    }
}
