package app.ui.actions;

import android.app.Dialog;

import core.Unit;
import functions.NoArgFunction;
import jvminternal.LambdaBase;

/**
 * No-argument action that dismisses the captured dialog; calling it again repeats the dismiss
 * call.
 */
public final class DismissDialogAction2 extends LambdaBase implements NoArgFunction {
    public final Dialog $dialog;

    public DismissDialogAction2(Dialog dialog) {
        super(0);
        this.$dialog = dialog;
    }

    @Override
    public Object call() {
        invoke();
        return Unit.INSTANCE;
    }

    public final void invoke() {
        $dialog.dismiss();
    }
}
