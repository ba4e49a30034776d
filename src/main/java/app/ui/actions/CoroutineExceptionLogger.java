package app.ui.actions;

import android.util.Log;

import concurrency.ExceptionHandler;
import coroutines.ContextElementBase;
import coroutines.CoroutineContext;

/**
 * Coroutine exception handler that only logs the failure, so the error is not rethrown to the
 * thread.
 */
public final class CoroutineExceptionLogger extends ContextElementBase implements ExceptionHandler {
    public CoroutineExceptionLogger() {
        super(ExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Logs at info level with the exception's string form; the stack trace is not recorded.
        Log.i("TAG", "initUi: Caught Exception " + exception);
    }
}
