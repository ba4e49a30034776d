package app.ui.actions;

import android.util.Log;

/**
 * Coroutine exception handler for search jobs: failures are only logged, never rethrown or shown.
 */
public final class SearchErrorHandler extends cd.a_2 implements sd.u_2 {
    public SearchErrorHandler() {
        super(sd.u_2.a_2.o);
    }

    @Override
    public final void z(cd.f_2 context, Throwable th) {
        Log.i("TAG", "searchBooks: " + th);
    }
}
