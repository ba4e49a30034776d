/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed.
 */
package app.ui.actions;

import android.content.DialogInterface;


public final class FoldersDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
