/*
 * Passes the viewer's file path and the activity to Repository.sharePdf; when filePath is null the
 * tap does nothing.
 */
package actions

import app.repository.Repository
import com.veltazo.pdf.activities.PdfViewerActivity

/** The PDF viewer's share button: shares the open PDF. */
class ShareAction(private val activity: PdfViewerActivity) : () -> Unit {
    override fun invoke() {
        activity.filePath?.let { Repository.sharePdf(activity, it) }
    }
}
