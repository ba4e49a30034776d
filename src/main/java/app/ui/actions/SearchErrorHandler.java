package app.ui.actions;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.util.Log;

/**
 * Coroutine exception handler for search jobs: failures are only logged, never rethrown or shown.
 */
public final class SearchErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SearchErrorHandler() {
        super(CoroutineExceptionHandler.a_2.o);
    }

    @Override
    public final void z(CoroutineContext context, Throwable th) {
        Log.i("TAG", "searchBooks: " + th);
    }
}
