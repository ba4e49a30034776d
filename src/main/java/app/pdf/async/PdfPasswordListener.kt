/*
 * Closes the loading dialog for every load error, and only a PdfPasswordException goes on to the
 * password dialog. password is the one the failed load used, and it decides whether the
 * wrong-password line appears.
 */
package app.pdf.async

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.shockwave.pdfium.PdfPasswordException
import com.veltazo.pdf.activities.PdfViewerActivity
import parallax.pdf.word.all.document.reader.viewer.office.R
import views.bindClick

/**
 * The PDF viewer's error listener. A document that needs a password (or was given a wrong one)
 * raises the password dialog: its open button reopens the document with the typed text
 * (SubmitTextAction), its cancel button closes the viewer (CloseDialogAction). Other errors are
 * logged.
 */
class PdfPasswordListener(
    private val activity: PdfViewerActivity,
    private val password: String?
) : com.github.barteksc.pdfviewer.listener.OnErrorListener {

    override fun onError(t: Throwable) {
        activity.loadingDialog?.dismiss()
        if (t !is PdfPasswordException) {
            Log.e("PDF_TAG", "load: " + t.message)
            return
        }
        // No dialog is shown once the activity is finishing, since a dialog cannot be attached to
        // a window that is going away.
        if (activity.isFinishing) {
            return
        }
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(1)
        // Neither the back key nor a tap outside closes this dialog, so the user has to use its
        // open or cancel button.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(R.layout.dialog_pdf_password)
        val field = dialog.findViewById<EditText>(R.id.pdf_password)
        // A password was already tried: say it was wrong.
        if (password != null) {
            dialog.findViewById<TextView>(R.id.pdf_password_wrong).visibility = View.VISIBLE
        }
        // The field itself, not its current text, is handed to SubmitTextAction, together with the
        // dialog.
        dialog.findViewById<View>(R.id.pdf_password_open).bindClick(SubmitTextAction(activity, field, dialog))
        dialog.findViewById<View>(R.id.pdf_password_cancel).bindClick(CloseDialogAction(dialog, activity))
        dialog.show()
    }
}
