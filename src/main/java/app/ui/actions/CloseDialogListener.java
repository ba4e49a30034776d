package app.ui.actions;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.SettingsFragment;

/**
 * Cancel handler: it only closes the dialog.
 */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int noValue = SettingsFragment.NO_VALUE;
        dialogInterface.dismiss();
    }
}
