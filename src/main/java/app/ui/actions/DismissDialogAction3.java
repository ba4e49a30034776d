/*
 * A no-argument Kotlin function object that closes the captured dialog each time it is invoked and
 * returns Unit.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.app.Dialog;

public final class DismissDialogAction3 extends Lambda implements Function0 {
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        // No isShowing check is made here, unlike DismissIfShowingAction.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction3(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
