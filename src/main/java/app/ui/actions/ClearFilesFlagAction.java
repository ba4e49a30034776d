/*
 * Resets the static FilesFragment.interstitialShown flag to false each time it is invoked and
 * returns Unit; the shared instance can be reused because the callback holds no state of its own.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.veltazo.pdf.fragments.FilesFragment;

public final class ClearFilesFlagAction extends Lambda implements Function0 {
    public static final ClearFilesFlagAction instance = new ClearFilesFlagAction();

    public ClearFilesFlagAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        FilesFragment.interstitialShown = false;
        return Unit.INSTANCE;
    }
}
