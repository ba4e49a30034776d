/*
 * Toggles the viewer between vertical and horizontal page scrolling based on the current
 * verticalScroll flag. It ensures a PreferenceStore exists and saves "Horizontal" or "Vertical",
 * sets btnFive's selected state and the flag to the new mode, then reopens the current file
 * through openPdf with a null second argument.
 */
package app.pdf.async;

import com.veltazo.pdf.activities.PdfViewerActivity;

import app.databinding.PdfPageBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prefs.PreferenceStore;
import kotlin.Unit;

public final class ScrollModeAction extends Lambda implements Function0 {
    public final PdfViewerActivity activity;

    public ScrollModeAction(PdfViewerActivity pdfViewerActivity) {
        super(0);
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Object invoke() {
        PdfViewerActivity pdfViewerActivity = this.activity;
        pdfViewerActivity.logEvent("viewer_scroll");
        // verticalScroll true means the viewer scrolls vertically now, so this branch moves to
        // horizontal.
        if (pdfViewerActivity.verticalScroll) {
            if (pdfViewerActivity.preferences == null) {
                pdfViewerActivity.preferences = new PreferenceStore(pdfViewerActivity);
            }
            PreferenceStore preferenceStore = pdfViewerActivity.preferences;
            if (preferenceStore != null) {
                preferenceStore.setScrollMode("Horizontal");
            }
            PdfPageBinding pdfPageBinding = pdfViewerActivity.binding;
            // The preference is saved before binding is checked, so an uninitialised binding
            // throws with the stored mode changed but the flag not.
            if (pdfPageBinding != null) {
                pdfPageBinding.btnFive.setSelected(false);
                // The flag changes before openPdf is called, so anything that reads verticalScroll
                // during the reopen sees the new mode.
                pdfViewerActivity.verticalScroll = false;
                String path = pdfViewerActivity.filePath;
                // Intrinsics.checkNotNull rejects a null path; unlike FavoriteAction, there is no silent skip when
                // no file is open.
                Intrinsics.checkNotNull(path);
                // SubmitTextAction calls openPdf on the same path with the dialog text as the
                // second argument; here that argument is null.
                pdfViewerActivity.openPdf(path, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            if (pdfViewerActivity.preferences == null) {
                pdfViewerActivity.preferences = new PreferenceStore(pdfViewerActivity);
            }
            PreferenceStore preferenceStore = pdfViewerActivity.preferences;
            if (preferenceStore != null) {
                preferenceStore.setScrollMode("Vertical");
            }
            PdfPageBinding pdfPageBinding = pdfViewerActivity.binding;
            if (pdfPageBinding != null) {
                pdfPageBinding.btnFive.setSelected(true);
                pdfViewerActivity.verticalScroll = true;
                String path = pdfViewerActivity.filePath;
                Intrinsics.checkNotNull(path);
                pdfViewerActivity.openPdf(path, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
