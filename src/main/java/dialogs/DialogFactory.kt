/*
 * Builds a Dialog for the activity with one window feature and the cancel setting applied, and
 * leaves the content to the caller; create is a second name for createDialog.
 */
package dialogs

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/**
 * Makes the app's plain dialogs: a Dialog with the given window feature (1 is no title) and
 * cancelability.
 */
object DialogFactory {
    @JvmStatic
    fun createDialog(activity: FragmentActivity, feature: Int, cancelable: Boolean): Dialog =
        Dialog(activity).apply {
            // requestWindowFeature has to run before the dialog gets any content, so callers set
            // the content view only after this returns.
            requestWindowFeature(feature)
            setCancelable(cancelable)
        }

    @JvmStatic
    fun create(activity: FragmentActivity, feature: Int, cancelable: Boolean): Dialog = createDialog(activity, feature, cancelable)
}
