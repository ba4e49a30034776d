package app.pdf.async;

import android.app.Dialog;

import com.veltazo.pdf.activities.PdfViewerActivity;

import jd.a_2;
import kd.j_2;
import zc.k_2;

/**
 * Closes the dialog and then the activity.
 */
public final class CloseDialogAction extends j_2 implements a_2 {
    public final Dialog dialog;
    public final PdfViewerActivity activity;

    public CloseDialogAction(Dialog dialog, PdfViewerActivity pdfViewerActivity) {
        super(0);
        this.dialog = dialog;
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Object a() {
        // The dialog is dismissed before finish so it is not left attached to a closing activity.
        this.dialog.dismiss();
        this.activity.finish();
        return k_2.a;
    }
}
