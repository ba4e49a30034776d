/*
 * Continuation object for the suspending DetailsFragment.generateImageFromPdf. It holds the last
 * result and the state label between suspensions and re-enters that function when resumed.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.veltazo.pdf.fragments.DetailsFragment;

@DebugMetadata(c = "com.veltazo.pdf.fragments.DetailsFragment", f = "DetailsFragment.kt", l = {210}, m = "generateImageFromPdf")
public final class GenerateImageFromPdfContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DetailsFragment fragment;

    public GenerateImageFromPdfContinuation(DetailsFragment fragment, Continuation<? super GenerateImageFromPdfContinuation> completion) {
        super((Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets the function see the flagged label and continue from its
        // saved state; the other arguments are given as null.
        return DetailsFragment.generateImageFromPdf(this.fragment, null, null, null, this);
    }
}
