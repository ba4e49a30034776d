/*
 * No-argument callback that clears the static FilesFragment.refreshPending flag each time it runs
 * and returns Unit.
 */
package app.pdf.async;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearFilesFlagAction extends Lambda implements Function0 {
    /**
     * Shared stateless instance, so callers need not allocate one.
     */
    public static final ClearFilesFlagAction INSTANCE = new ClearFilesFlagAction();

    public ClearFilesFlagAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        FilesFragment.refreshPending = false;
        return Unit.INSTANCE;
    }
}
