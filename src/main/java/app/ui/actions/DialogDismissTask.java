/*
 * Zero-argument task that calls dismiss on the stored dialog each time it is invoked and then
 * returns Unit; no state is checked first.
 */
package app.ui.actions;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissTask extends Lambda implements Function0 {
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogDismissTask(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
