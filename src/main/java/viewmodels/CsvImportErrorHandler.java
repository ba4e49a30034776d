/*
 * Coroutine exception handler placed in the catalogue import's context, so uncaught import
 * failures reach it; it only logs them at info level with an "importCSV:" prefix.
 */
package viewmodels;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CsvImportErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CsvImportErrorHandler() {
        // Registers under CoroutineExceptionHandler.Key so coroutines can find it in their
        // context.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        Log.i("TAG", "importCSV: " + throwable);
    }
}
