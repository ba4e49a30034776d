/*
 * Dialog button listener that closes whichever dialog delivered the click, whatever button was
 * pressed.
 */
package app.ui.actions;

import android.content.DialogInterface;


public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
