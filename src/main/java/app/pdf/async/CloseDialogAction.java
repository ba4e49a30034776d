/*
 * A no-argument callback that dismisses its dialog, then finishes the viewer activity, and returns
 * Unit.
 */
package app.pdf.async;

import android.app.Dialog;

import com.veltazo.pdf.activities.PdfViewerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseDialogAction extends Lambda implements Function0 {
    public final Dialog dialog;
    public final PdfViewerActivity activity;

    public CloseDialogAction(Dialog dialog, PdfViewerActivity pdfViewerActivity) {
        // The 0 passed to Lambda is this function's arity.
        super(0);
        this.dialog = dialog;
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
