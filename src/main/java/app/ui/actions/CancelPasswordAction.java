package app.ui.actions;

import android.app.Dialog;

import core.Unit;
import functions.NoArgFunction;
import functions.OneArgFunction;
import jvminternal.LambdaBase;

/**
 * No-argument action that reports cancel to the password callback.
 */
public final class CancelPasswordAction extends LambdaBase implements NoArgFunction {
    public final OneArgFunction<String, Unit> $callback;
    public final Dialog $dialog;

    public CancelPasswordAction(PasswordResultCallback callback, Dialog dialog) {
        super(0);
        this.$callback = callback;
        this.$dialog = dialog;
    }

    @Override
    public Object call() {
        invoke();
        return Unit.INSTANCE;
    }

    public final void invoke() {
        // The callback gets "CANCEL" before the dismiss, so it runs while the dialog is still
        // showing.
        this.$callback.call("CANCEL");
        this.$dialog.dismiss();
    }
}
