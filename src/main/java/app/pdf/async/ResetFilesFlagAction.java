/*
 * No-argument callback that sets the static FilesFragment.refreshPending flag to false whenever it
 * runs and returns Unit.
 */
package app.pdf.async;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetFilesFlagAction extends Lambda implements Function0 {
    /**
     * Single shared instance; the action holds no state, so one object serves every caller.
     */
    public static final ResetFilesFlagAction INSTANCE = new ResetFilesFlagAction();

    public ResetFilesFlagAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        FilesFragment.refreshPending = false;
        return Unit.INSTANCE;
    }
}
