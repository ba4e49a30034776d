/*
 * Logs a print event, then passes the viewer's current file to the system print service through a
 * PdfPrintAdapter, under the job name "Documents".
 */
package app.pdf.async

import android.print.PrintAttributes
import android.print.PrintManager
import app.adapters.PdfPrintAdapter
import com.veltazo.pdf.activities.PdfViewerActivity

class PrintViewerAction(private val activity: PdfViewerActivity) : () -> Unit {
    override fun invoke() {
        activity.logEvent("viewer_print")
        // "print" is the value of Context.PRINT_SERVICE, so the cast to PrintManager holds.
        val printManager = activity.getSystemService("print") as PrintManager
        try {
            printManager.print("Documents", PdfPrintAdapter(activity, activity.filePath.toString()), PrintAttributes.Builder().build())
        } catch (exception: Exception) {
        }
    }
}
