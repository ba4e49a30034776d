package app.ui.actions;

import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Dismisses the dialog only while it is showing, so running it twice is harmless.
 */
public final class DismissIfShowingAction extends kd.j_2 implements jd.a_2 {
    public final Dialog dialog;

    @Override
    public final Object a() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        return zc.k_2.a;
    }

    public DismissIfShowingAction(AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
