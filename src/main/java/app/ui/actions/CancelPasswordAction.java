/*
 * No-argument action that reports CANCEL to the supplied callback and then dismisses the dialog.
 */
package app.ui.actions;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelPasswordAction extends Lambda implements Function0 {
    public final Function1<String, Unit> $callback;
    public final Dialog $dialog;

    public CancelPasswordAction(Function1<String, Unit> callback, Dialog dialog) {
        super(0);
        this.$callback = callback;
        this.$dialog = dialog;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {

        // The callback runs before dismiss, so it is called while the dialog is still showing;
        // CANCEL is the only value this action sends.
        this.$callback.invoke("CANCEL");

        this.$dialog.dismiss();
    }
}
