/*
 * Carries state for resuming DetailsFragment.setFav: result keeps the value handed in on resume,
 * label is an int flag field, and invokeSuspend calls setFav again with this same object.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.DetailsFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

// DetailsFragment: setFav (toggle favorite)
@DebugMetadata(c = "com.veltazo.pdf.fragments.DetailsFragment", f = "DetailsFragment.kt", l = {252, 270}, m = "setFav")
public final class DetailsSetFavContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DetailsFragment fragment;

    public DetailsSetFavContinuation(DetailsFragment detailsFragment, Continuation<? super DetailsSetFavContinuation> completion) {
        super((Continuation) completion);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower bits are kept, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return DetailsFragment.setFav(this.fragment, this);
    }
}
