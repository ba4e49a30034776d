/*
 * A no-argument function object that closes the captured dialog only while it is showing, so a
 * call after the dialog is gone does nothing.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.app.AlertDialog;
import android.app.Dialog;

public final class DismissIfShowingAction extends Lambda implements Function0 {
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accepts an AlertDialog but keeps it as a plain Dialog, since only isShowing and dismiss are
     * needed.
     */
    public DismissIfShowingAction(AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
