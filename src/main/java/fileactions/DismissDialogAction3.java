package fileactions;

import android.app.Dialog;

/**
 * Callback with no arguments that only dismisses the dialog it holds.
 */
public final class DismissDialogAction3 extends kd.j_2 implements jd.a_2 {
    public final /* synthetic */ Dialog $dialog;

    public DismissDialogAction3(Dialog dialog) {
        super(0);
        this.$dialog = dialog;
    }

    @Override // jd.a_2
    public final Object a() {
        this.$dialog.dismiss();
        return zc.k_2.a;
    }
}
