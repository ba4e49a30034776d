/*
 * Reopens the current PDF with the text from the dialog's field as openPdf's second argument, then
 * dismisses the dialog. When no file path is set the reopen is skipped, but the dialog still
 * closes.
 */
package app.pdf.async;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.activities.PdfViewerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SubmitTextAction extends Lambda implements Function0 {
    public final PdfViewerActivity activity;
    public final Dialog dialog;
    public final EditText textField;

    public SubmitTextAction(PdfViewerActivity pdfViewerActivity, EditText editText, Dialog dialog) {
        super(0);
        this.activity = pdfViewerActivity;
        this.textField = editText;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        PdfViewerActivity pdfViewerActivity = this.activity;
        String path = pdfViewerActivity.filePath;
        if (path != null) {
            // The field is read when invoke runs, so the text typed up to that moment is used.
            pdfViewerActivity.openPdf(path, this.textField.getText().toString());
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
