/*
 * Dialog button handler that only closes the dialog, whichever button was pressed.
 */
package app.ui.actions;

import android.content.DialogInterface;


public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
