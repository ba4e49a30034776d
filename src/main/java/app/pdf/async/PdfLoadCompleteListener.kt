/*
 * Closes the viewer's loading dialog once a document loads, whatever its page count; when there is
 * no dialog, the call is skipped.
 */
package app.pdf.async

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.veltazo.pdf.activities.PdfViewerActivity

/** The PDF viewer's load listener: the document is shown, so the loading dialog goes. */
class PdfLoadCompleteListener(private val activity: PdfViewerActivity) : OnLoadCompleteListener {
    override fun loadComplete(nbPages: Int) {
        activity.loadingDialog?.dismiss()
    }
}
