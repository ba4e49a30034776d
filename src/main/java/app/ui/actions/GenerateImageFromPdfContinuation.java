package app.ui.actions;

import com.veltazo.pdf.fragments.DetailsFragment;

/**
 * Continuation state for generateImageFromPdf, which resumes the suspended call.
 */
@ed.e_2(c = "com.veltazo.pdf.fragments.DetailsFragment", f = "DetailsFragment.kt", l = {210}, m = "generateImageFromPdf")
public final class GenerateImageFromPdfContinuation extends ed.c_2 {
    public Object result;
    public int label;
    public final DetailsFragment fragment;

    public GenerateImageFromPdfContinuation(DetailsFragment fragment, cd.d_2<? super GenerateImageFromPdfContinuation> completion) {
        super((cd.d_2) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not used on resume, because the saved state comes from this
        // continuation.
        return DetailsFragment.generateImageFromPdf(this.fragment, null, null, null, this);
    }
}
