/*
 * Zero-argument action that dismisses an androidx AlertDialog only when the dialog exists and is
 * showing, so repeated or late calls do nothing.
 */
package app.ui.actions;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogIfShowingAction extends Lambda implements Function0 {
    public final AlertDialog dialog;

    @Override
    public final Object invoke() {
        AlertDialog dialog = this.dialog;
        // A null dialog is accepted and simply skipped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogIfShowingAction(AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
