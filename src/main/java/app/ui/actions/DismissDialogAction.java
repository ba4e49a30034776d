package app.ui.actions;

import android.app.Dialog;

import core.Unit;
import functions.Action;
import runtime.FunctionBase;

/**
 * Action that closes the given dialog and returns Unit.
 */
public final class DismissDialogAction extends FunctionBase implements Action {
    public final Dialog dialog;

    public DismissDialogAction(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
