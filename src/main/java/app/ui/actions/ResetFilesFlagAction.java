/*
 * Stateless callback, shared through the single static instance, that clears FilesFragment's
 * static interstitialShown flag. Because the flag is static, the reset applies across every
 * FilesFragment.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.FilesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFilesFlagAction extends Lambda implements Function0 {
    public static final ResetFilesFlagAction instance = new ResetFilesFlagAction();

    public ResetFilesFlagAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FilesFragment.interstitialShown = false;
        return Unit.INSTANCE;
    }
}
