/*
 * Toggles night mode in the PDF viewer, choosing the branch by the activity's current nightMode
 * flag. Each branch makes sure a PreferenceStore exists, saves the new state, sets btnThree's
 * selected state, switches pdfView's night mode and invalidates it, paints the panel, footer, top
 * bar and navigation bar white (leaving night mode) or black (entering it), and only then flips
 * nightMode. The two branches differ only in those booleans and colours.
 */
package app.pdf.async;

import androidx.core.content.ContextCompat;

import android.view.Window;

import com.veltazo.pdf.activities.PdfViewerActivity;

import app.databinding.PdfPageBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import prefs.PreferenceStore;
import kotlin.Unit;

public final class NightModeAction extends Lambda implements Function0 {
    public final PdfViewerActivity activity;

    public NightModeAction(PdfViewerActivity pdfViewerActivity) {
        super(0);
        this.activity = pdfViewerActivity;
    }

    @Override
    public final Object invoke() {
        PdfViewerActivity pdfViewerActivity = this.activity;
        pdfViewerActivity.logEvent("viewer_night");
        // nightMode true means night mode is on now, so this branch turns it off.
        if (pdfViewerActivity.nightMode) {
            if (pdfViewerActivity.preferences == null) {
                // The store is created on demand, so after this line preferences is non-null and
                // the setNightMode call below always runs.
                pdfViewerActivity.preferences = new PreferenceStore(pdfViewerActivity);
            }
            PreferenceStore preferenceStore = pdfViewerActivity.preferences;
            if (preferenceStore != null) {
                // The preference is written before any binding check, so if binding is
                // uninitialised the call throws after the saved state has changed but while
                // nightMode has not.
                preferenceStore.setNightMode(false);
            }
            // binding is read and checked afresh before every use; a null binding throws
            // UninitializedPropertyAccessException at the first check.
            PdfPageBinding buttonBinding = pdfViewerActivity.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // btnThree's selected state mirrors the mode: false here, true in the other branch.
            buttonBinding.btnThree.setSelected(false);
            PdfPageBinding viewBinding = pdfViewerActivity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding.pdfView.setNightMode(false);
            PdfPageBinding redrawBinding = pdfViewerActivity.binding;
            if (redrawBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // invalidate() makes pdfView redraw so the new night-mode setting shows at once.
            redrawBinding.pdfView.invalidate();
            PdfPageBinding panelBinding = pdfViewerActivity.binding;
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The value of ContextCompat.a is read but not used here.
            Object lock = ContextCompat.a;
            // ContextCompat.getColor resolves the colour resource against the activity; the three
            // bars and the navigation bar all use the same colour.
            int panelColor = ContextCompat.getColor(pdfViewerActivity, R.color.white);
            panelBinding.panel.setBackgroundColor(panelColor);
            PdfPageBinding footerBinding = pdfViewerActivity.binding;
            if (footerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int footerColor = ContextCompat.getColor(pdfViewerActivity, R.color.white);
            footerBinding.footer.setBackgroundColor(footerColor);
            PdfPageBinding topBarBinding = pdfViewerActivity.binding;
            if (topBarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int topBarColor = ContextCompat.getColor(pdfViewerActivity, R.color.white);
            topBarBinding.topBar.setBackgroundColor(topBarColor);
            Window window = pdfViewerActivity.getWindow();
            // The system navigation bar is coloured to match the app bars.
            window.setNavigationBarColor(ContextCompat.getColor(pdfViewerActivity, R.color.white));
            // Set last, so the next invoke takes the other branch only once every view above has
            // been updated.
            pdfViewerActivity.nightMode = false;
        } else {
            if (pdfViewerActivity.preferences == null) {
                pdfViewerActivity.preferences = new PreferenceStore(pdfViewerActivity);
            }
            PreferenceStore preferenceStore = pdfViewerActivity.preferences;
            if (preferenceStore != null) {
                preferenceStore.setNightMode(true);
            }
            PdfPageBinding buttonBinding = pdfViewerActivity.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Entering night mode runs the same steps as above with true and black.
            buttonBinding.btnThree.setSelected(true);
            PdfPageBinding viewBinding = pdfViewerActivity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding.pdfView.setNightMode(true);
            PdfPageBinding redrawBinding = pdfViewerActivity.binding;
            if (redrawBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            redrawBinding.pdfView.invalidate();
            PdfPageBinding panelBinding = pdfViewerActivity.binding;
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Object lock = ContextCompat.a;
            int panelColor = ContextCompat.getColor(pdfViewerActivity, R.color.black);
            panelBinding.panel.setBackgroundColor(panelColor);
            PdfPageBinding footerBinding = pdfViewerActivity.binding;
            if (footerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int footerColor = ContextCompat.getColor(pdfViewerActivity, R.color.black);
            footerBinding.footer.setBackgroundColor(footerColor);
            PdfPageBinding topBarBinding = pdfViewerActivity.binding;
            if (topBarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int topBarColor = ContextCompat.getColor(pdfViewerActivity, R.color.black);
            topBarBinding.topBar.setBackgroundColor(topBarColor);
            Window window = pdfViewerActivity.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(pdfViewerActivity, R.color.black));
            // From here the next call runs the branch that switches night mode off.
            pdfViewerActivity.nightMode = true;
        }
        return Unit.INSTANCE;
    }
}
