/*
 * No-argument action that dismisses the dialog it was built with; invoke runs it and returns Unit
 * so it fits wherever a Function0 is expected.
 */
package app.ui.actions;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction2 extends Lambda implements Function0 {
    public final Dialog $dialog;

    public DismissDialogAction2(Dialog dialog) {
        super(0);
        this.$dialog = dialog;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        $dialog.dismiss();
    }
}
