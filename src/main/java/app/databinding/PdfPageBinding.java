/*
 * Binds the PDF viewer screen. inflate creates the viewer layout without a parent, looks up every
 * view by id and passes them to the constructor in its positional order. It then copies them into
 * a second set of mutable fields under the viewer's names. Only inflate sets those fields, so a
 * binding made through the constructor directly leaves root, viewerToolbar, pdfViewer, pdfName and
 * the named buttons null. The constructor takes the root but does not store it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

import parallax.pdf.word.all.document.reader.viewer.office.R;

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

    // The viewer's names for the same views (activity_pdf_viewer): the top bar is viewerToolbar, the
    // bottom bar also footer, the buttons fav/print/night/share/scroll/fullscreen/back are btnOne
    // to btnSeven, the PDFView pdfViewer, the title pdfName (also pageLabel).
    public ConstraintLayout root;
    public ConstraintLayout viewerToolbar;
    public PDFView pdfViewer;
    public TextView pdfName;
    public ImageFilterView fav;
    public ImageFilterView print;
    public ImageFilterView night;
    public ImageFilterView shareViewer;
    public ImageFilterView scroll;
    public ImageFilterView fullscreen;
    public ImageFilterView viewerBack;

    public static PdfPageBinding inflate(LayoutInflater inflater) {
        // No findViewById result is checked, so an id missing from the layout leaves its field
        // null instead of failing here.
        View view = inflater.inflate(R.layout.activity_pdf_viewer, null, false);
        // The argument order must match the constructor. fav, print and night become btnOne to
        // btnThree, and share_viewer, scroll, fullscreen and viewer_back become btnFour to
        // btnSeven. The bottom_bar id is passed twice, so bottomBar and footer are the same view.
        PdfPageBinding binding = new PdfPageBinding((ConstraintLayout) view, view.findViewById(R.id.frame),
                view.findViewById(R.id.viewer_toolbar), view.findViewById(R.id.bottom_bar), view.findViewById(R.id.fav),
                view.findViewById(R.id.print), view.findViewById(R.id.night), view.findViewById(R.id.panel),
                view.findViewById(R.id.pdf_name), view.findViewById(R.id.pdf_viewer), view.findViewById(R.id.share_viewer),
                view.findViewById(R.id.scroll), view.findViewById(R.id.fullscreen), view.findViewById(R.id.viewer_back),
                view.findViewById(R.id.bottom_bar));
        // The name copies must come after construction, because they read the final fields the
        // constructor has just set.
        binding.root = (ConstraintLayout) view;
        binding.viewerToolbar = binding.topBar;
        binding.pdfViewer = binding.pdfView;
        binding.pdfName = binding.pageLabel;
        binding.fav = binding.btnOne;
        binding.print = binding.btnTwo;
        binding.night = binding.btnThree;
        binding.shareViewer = binding.btnFour;
        binding.scroll = binding.btnFive;
        binding.fullscreen = binding.btnSix;
        binding.viewerBack = binding.btnSeven;
        return binding;
    }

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
