/*
 * The dialog is fixed at construction, so every invoke dismisses that same instance.
 */
package app.ui.actions;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that closes the given dialog and returns Unit.
 */
public final class DismissDialogAction extends Lambda implements Function0 {
    public final Dialog dialog;

    public DismissDialogAction(Dialog dialog) {
        // An arity of 0 matches the no-argument invoke of Function0.
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
