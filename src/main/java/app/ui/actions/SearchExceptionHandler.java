/*
 * Coroutine context element that, on an uncaught failure, sets the search fragment's isSearching
 * to false and does nothing else with the exception.
 */
package app.ui.actions;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.veltazo.pdf.fragments.SearchFragment;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SearchExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SearchFragment fragment;

    public SearchExceptionHandler(SearchFragment fragment) {
        // Registering under this key lets a coroutine context find the element as its exception
        // handler.
        super(CoroutineExceptionHandler.Key);
        this.fragment = fragment;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {

        fragment.isSearching = false;
    }
}
