/*
 * Dialog button listener that dismisses the dialog it is attached to for any button index, so one
 * instance can serve whichever button it is set on.
 */
package app.ui.actions;

import androidx.lifecycle.MutableLiveData;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.FilesFragment;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MutableLiveData<Boolean> permissionGranted = FilesFragment.permissionGranted;
        dialogInterface.dismiss();
    }
}
