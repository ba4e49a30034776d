/*
 * Dialog button handler that dismisses the dialog whichever button was pressed. The switch on
 * classId does not change the outcome: case 0 reads FilesFragment.permissionGranted into an unused
 * local first, and both branches then dismiss and return.
 */
package app.ui.actions;

import androidx.lifecycle.MutableLiveData;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.FilesFragment;

import fileactions.FilesListFragment2;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    // Selects which fragment the listener was created for
    public final int classId;

    public DialogDismissListener(int classId) {
        this.classId = classId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (classId) {
            case 0: {
                MutableLiveData<Boolean> permissionGranted = FilesFragment.permissionGranted;
                dialogInterface.dismiss();
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
