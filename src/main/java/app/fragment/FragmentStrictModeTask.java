/*
 * Runnable whose action code picks its behavior. Action 0 logs a strict-mode violation, with the
 * text in first, and rethrows the FragmentException held in second. Any other action reads first
 * as a Runnable and never returns normally.
 */
package app.fragment;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentStrictModeTask implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        // Neither branch completes normally.
        switch (this.action) {
            case 0:
                String str = (String) this.first;
                FragmentException fragmentException = (FragmentException) this.second;
                Intrinsics.checkNotNullParameter(fragmentException, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, fragmentException);
                // Logging comes before the throw, so the violation is recorded even if a caller
                // catches the exception.
                throw fragmentException;
            default:
                Runnable runnable = (Runnable) this.first;
                // A non-null second raises ClassCastException; with a null second, the checks and
                // throw below still end in an exception.
                if (this.second != null) throw new ClassCastException();
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
        }
    }

    public FragmentStrictModeTask(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }
}
