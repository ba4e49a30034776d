package app.ui.actions;

import android.app.Dialog;

/**
 * Dismisses the dialog unconditionally, with no check that it is still showing.
 */
public final class DismissDialogAction3 extends kd.j_2 implements jd.a_2 {
    public final Dialog dialog;

    @Override
    public final Object a() {
        this.dialog.dismiss();
        return zc.k_2.a;
    }

    public DismissDialogAction3(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
