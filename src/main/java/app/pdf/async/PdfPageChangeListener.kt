/*
 * Logs each page change. page arrives zero-based, hence the +1, so page 0 of 12 is logged as page
 * 1 of 12.
 */
package app.pdf.async

import android.util.Log
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener

/** The PDF viewer's page listener; the page number itself is shown by the scroll handle. */
class PdfPageChangeListener : OnPageChangeListener {
    override fun onPageChanged(page: Int, pageCount: Int) {
        Log.d("PDF_TAG", "page ${page + 1} of $pageCount")
    }
}
