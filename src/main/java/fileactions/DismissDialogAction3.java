/*
 * A no-argument Kotlin function whose only effect is to dismiss the dialog given to its
 * constructor, then return Unit.
 */
package fileactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.app.Dialog;

public final class DismissDialogAction3 extends Lambda implements Function0 {
    public final /* synthetic */ Dialog $dialog;

    public DismissDialogAction3(Dialog dialog) {
        super(0);
        this.$dialog = dialog;
    }

    @Override // Function0
    public final Object invoke() {
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
