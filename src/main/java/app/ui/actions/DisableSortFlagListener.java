/*
 * Dialog button handler that calls j(false) on Repository.classifyingFlag and then dismisses the
 * dialog; which button was pressed is ignored.
 */
package app.ui.actions;

import androidx.lifecycle.MutableLiveData;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.FilesFragment;

import app.repository.Repository;

public final class DisableSortFlagListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MutableLiveData<Boolean> permissionGranted = FilesFragment.permissionGranted;
        Repository.classifyingFlag.j(false);
        dialogInterface.dismiss();
    }
}
