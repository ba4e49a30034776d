/*
 * Sends a tap on the viewer's back button through onBackPressed, so the button and the back key
 * leave the viewer the same way.
 */
package actions

import com.veltazo.pdf.activities.PdfViewerActivity

/** The PDF viewer's back button: does what the back key does. */
class BackAction(private val activity: PdfViewerActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
