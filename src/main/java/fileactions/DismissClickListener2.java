/*
 * Dialog button listener that closes the clicked dialog, whatever the value of which.
 */
package fileactions;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
