/*
 * Focuses the new-folder name field, selects its text and opens the keyboard for it after a 200 ms
 * pause. Because it is a suspend block over a CoroutineScope, it can be handed straight to launch,
 * and invoke(scope) only forwards to invoke().
 */
package app.ui.actions

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.veltazo.pdf.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FocusNewFolderTask(
    private val nameField: EditText,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    /** As the Java caller builds it, with an unused continuation; it is launched as a block. */
    constructor(nameField: EditText, activity: FragmentActivity, completion: Continuation<*>?) : this(nameField, activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()



    suspend fun invoke() {
        delay(200)
        // View calls are moved to the main dispatcher. The cast below requires the activity to be
        // a MainActivity, or it throws ClassCastException.
        withContext(Dispatchers.Main) {
            nameField.setSelectAllOnFocus(true)
            nameField.requestFocus()
            val mainActivity = activity as MainActivity
            mainActivity.showKeyboard(activity, nameField)
        }
    }
}
