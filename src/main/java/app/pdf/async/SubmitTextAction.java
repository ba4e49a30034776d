package app.pdf.async;

import android.app.Dialog;
import android.widget.EditText;

import com.veltazo.pdf.activities.PdfViewerActivity;

import jd.a_2;
import kd.j_2;
import zc.k_2;

/**
 * Reopens the current file with the entered text.
 */
public final class SubmitTextAction extends j_2 implements a_2 {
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
    public final Object a() {
        PdfViewerActivity pdfViewerActivity = this.activity;
        String path = pdfViewerActivity.filePath;
        // With no open file the text is dropped, but the dialog still closes.
        if (path != null) {
            // The text is read when the action runs, not when it was built.
            pdfViewerActivity.openPdf(path, this.textField.getText().toString());
        }
        this.dialog.dismiss();
        return k_2.a;
    }
}
