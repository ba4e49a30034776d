package app.ui.actions;

import async.ErrorHandler;

import com.veltazo.pdf.fragments.SearchFragment;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine error handler for search. On any failure it clears the searching flag so a new search
 * can start.
 */
public final class SearchExceptionHandler extends AbstractCoroutineContextElement implements ErrorHandler {
    public final SearchFragment fragment;

    public SearchExceptionHandler(SearchFragment fragment) {
        super(ErrorHandler.Key.INSTANCE);
        this.fragment = fragment;
    }

    @Override
    public final void handleError(CoroutineContext context, Throwable th) {
        fragment.isSearching = false;
    }
}
