/*
 * Holds the suspended state of SearchFragment.addToFav between its suspension points: label
 * records where to resume and result keeps the value the awaited call delivered.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.SearchFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.veltazo.pdf.fragments.SearchFragment", f = "SearchFragment.kt", l = {158, 173}, m = "addToFav")
public final class AddToFavContinuation extends ContinuationImpl {
    public int label;
    public final SearchFragment fragment;
    public Object result;

    public AddToFavContinuation(SearchFragment searchFragment, Continuation continuation) {
        super(continuation);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters addToFav with this same object, which reads label and result to
        // continue where it stopped.
        return SearchFragment.access$addToFav(this.fragment, 0, this);
    }
}
