package fileactions;

import android.app.Dialog;

/**
 * Zero-argument callback that only dismisses the held dialog.
 */
public final class TxtDismissAction extends kd.j_2 implements jd.a_2 {
    public final Dialog dialog;

    public TxtDismissAction(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object a() {
        this.dialog.dismiss();
        return zc.k_2.a;
    }
}
