/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that logs each
 * uncaught coroutine failure under a searchBooks message and does not rethrow it.
 */
package app.ui.actions;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.util.Log;

public final class SearchErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SearchErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {

        Log.i("TAG", "searchBooks: " + th);
    }
}
