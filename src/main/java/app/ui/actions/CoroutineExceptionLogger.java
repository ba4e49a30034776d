/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key, so a coroutine
 * launched with it in its context hands uncaught exceptions here; each one is logged at info level
 * under tag TAG and not rethrown.
 */
package app.ui.actions;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineExceptionLogger() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log.i("TAG", "initUi: Caught Exception " + exception);
    }
}
