/*
 * Dialog button handler whose kind picks the effect: kind 0 ends the process with System.exit(0),
 * and any other kind only dismisses the dialog.
 */
package app.ui.actions;

import androidx.lifecycle.MutableLiveData;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.FilesFragment;

public final class ExitOrDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ExitOrDismissListener(int kind) {
        this.kind = kind;
    }

    private static void exitApp(DialogInterface dialogInterface, int i) {
        MutableLiveData<Boolean> defaultMode = FilesFragment.DEFAULT_MODE;
        System.exit(0);
        // System.exit does not return normally, so this throw runs only if it somehow does; it
        // also ends the method without a return value.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        if (i2 == 0) {
            exitApp(dialogInterface, i);
        } else {
            dismissDialog(dialogInterface, i);
        }
    }
}
