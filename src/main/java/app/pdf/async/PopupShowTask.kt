/*
 * Shows the activity's popup menu; the caller must be on the main thread.
 */
package app.pdf.async

import com.veltazo.pdf.activities.OtherDocsActivity

class PopupShowTask(private val activity: OtherDocsActivity) {

    suspend  fun  invokeSuspend() {
        activity.popup.show()
    }
}
