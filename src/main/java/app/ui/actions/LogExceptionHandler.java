/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key. It logs uncaught
 * coroutine exceptions at info level with tag "TAG" and does not rethrow them, and it only applies
 * in contexts it has been added to.
 */
package app.ui.actions;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LogExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler
{

    public LogExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log.i("TAG", "initUi: " + exception);

    }

}
