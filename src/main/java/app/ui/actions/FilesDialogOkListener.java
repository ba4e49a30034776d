/*
 * Positive-button handler for a FilesFragment dialog: it asks the fragment to request storage
 * permission, then dismisses the dialog.
 */
package app.ui.actions;

import androidx.lifecycle.MutableLiveData;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.FilesFragment;

public final class FilesDialogOkListener implements DialogInterface.OnClickListener {
    public final FilesFragment fragment;

    public FilesDialogOkListener(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    private static void onOkClick(FilesFragment filesFragment, DialogInterface dialogInterface, int i) {
        MutableLiveData<Boolean> defaultMode = FilesFragment.DEFAULT_MODE;
        // The permission request is started before dismiss is called.
        filesFragment.requestStoragePermission();
        dialogInterface.dismiss();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so every button wired to this listener runs the same
        // sequence.
        onOkClick(this.fragment, dialogInterface, i);
    }
}
