/*
 * Zero-argument Kotlin function that closes a platform AlertDialog when it is invoked, and does
 * nothing if that dialog is no longer showing.
 */
package app.ui.actions;

import android.app.AlertDialog;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertDialogDismissAction extends Lambda implements Function0 {
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        Dialog dialog = this.dialog;
        // The isShowing check lets the action run more than once without calling dismiss again.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public AlertDialogDismissAction(AlertDialog alertDialog) {
        super(0);
        this.dialog = alertDialog;
    }
}
