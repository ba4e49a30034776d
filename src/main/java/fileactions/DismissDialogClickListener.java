/*
 * Dismisses the dialog it is attached to on any button click, whichever button was pressed.
 */
package fileactions;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
