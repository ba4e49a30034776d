package fileactions;

import android.app.Dialog;

import core.UnitValue;

import functions.Action0;

import runtime.ArityLambda;

/**
 * Closes the given dialog when invoked and returns unit.
 */
public final class DismissDialogAction extends ArityLambda implements Action0 {
    public final Dialog dialog;

    public DismissDialogAction(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return UnitValue.INSTANCE;
    }
}
