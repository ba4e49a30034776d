/*
 * Stateless dialog button listener that dismisses whichever dialog calls it, ignoring which button
 * index was pressed.
 */
package app.ui.actions;

import android.content.DialogInterface;

import com.veltazo.pdf.fragments.SearchFolderFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int DEFAULT_MODE = SearchFolderFragment.DEFAULT_MODE;
        dialogInterface.dismiss();
    }
}
