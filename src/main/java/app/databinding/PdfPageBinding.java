package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfPageBinding {
    public final FrameLayout frame;
    public final ConstraintLayout topBar;
    public final ConstraintLayout bottomBar;
    public final ImageFilterView btnOne;
    public final ImageFilterView btnTwo;
    public final ImageFilterView btnThree;
    public final ConstraintLayout panel;
    public final TextView pageLabel;
    public final PDFView pdfView;
    public final ImageFilterView btnFour;
    public final ImageFilterView btnFive;
    public final ImageFilterView btnSix;
    public final ImageFilterView btnSeven;
    public final ConstraintLayout footer;

    /**
     * The root view is accepted but not stored, so use frame or another field to reach the
     * hierarchy.
     */
    public PdfPageBinding(
            ConstraintLayout rootView,
            FrameLayout frame,
            ConstraintLayout topBar,
            ConstraintLayout bottomBar,
            ImageFilterView btnOne,
            ImageFilterView btnTwo,
            ImageFilterView btnThree,
            ConstraintLayout panel,
            TextView pageLabel,
            PDFView pdfView,
            ImageFilterView btnFour,
            ImageFilterView btnFive,
            ImageFilterView btnSix,
            ImageFilterView btnSeven,
            ConstraintLayout footer
    ) {
        // The seven buttons are only distinguished by position. Swapping arguments of the same
        // type compiles silently and wires the wrong views.
        this.frame = frame;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;
        this.panel = panel;
        this.pageLabel = pageLabel;
        this.pdfView = pdfView;
        this.btnFour = btnFour;
        this.btnFive = btnFive;
        this.btnSix = btnSix;
        this.btnSeven = btnSeven;
        this.footer = footer;
    }
}
