/*
 * Zero-argument action that reports CANCEL to a string callback and then dismisses the dialog.
 */
package app.ui.actions;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelDialogAction extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        // The callback runs before dismiss, so it is called while the dialog is still open.
        this.callback.invoke("CANCEL");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public CancelDialogAction(Function1<String, Unit> callback, Dialog dialog) {
        super(0);
        this.callback = callback;
        this.dialog = dialog;
    }
}
