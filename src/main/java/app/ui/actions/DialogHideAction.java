/*
 * Calls dismiss, not hide, on the wrapped dialog whenever it is invoked, then returns Unit;
 * nothing checks whether the dialog is showing.
 */
package app.ui.actions;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogHideAction extends Lambda implements Function0 {
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogHideAction(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
