/*
 * Waits 200 ms, then on the main thread selects all the text in the EditText, focuses it and asks
 * MainActivity to show the keyboard. Because it implements invoke, it can be launched directly as
 * a coroutine block.
 */
package app.ui.actions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.veltazo.pdf.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class PasswordFocusJob(
    private val text: EditText,
    private val context: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation; it is launched as a block. */
    constructor(text: EditText, context: FragmentActivity, completion: Continuation<*>?) : this(text, context)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        delay(200)

        withContext(Dispatchers.Main) {


            // Set before requestFocus so that gaining focus selects the whole text.
            text.setSelectAllOnFocus(true)
            text.requestFocus()

            (context as MainActivity).showKeyboard(context, text)

        }

    }

}
