/*
 * Dialog button handler whose sole action is closing the dialog it belongs to, ignoring which.
 */
package app.ui.actions;

import android.content.DialogInterface;


public final class DismissDialogListener3 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
