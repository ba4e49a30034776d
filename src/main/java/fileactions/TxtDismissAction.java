/*
 * No-argument Kotlin function that dismisses the dialog given at construction and returns Unit,
 * for use wherever a Function0 callback is taken.
 */
package fileactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.app.Dialog;

public final class TxtDismissAction extends Lambda implements Function0 {
    public final Dialog dialog;

    public TxtDismissAction(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
