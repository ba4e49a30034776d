/*
 * Closes the dialog it listens to on every click, with no other effect and no check of the button.
 */
package fileactions;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
