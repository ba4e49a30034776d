/*
 * Back-press handler for FoldersFragment, enabled from construction, that decides on each press
 * between clearing the selection and leaving the screen.
 */
package app.ui.actions;

import androidx.navigation.fragment.NavHostFragment;

import androidx.activity.OnBackPressedCallback;

import app.adapters.FolderSelectionAdapter;
import com.veltazo.pdf.fragments.FoldersFragment;

public final class FoldersBackCallback extends OnBackPressedCallback {
    public final FoldersFragment fragment;

    public FoldersBackCallback(FoldersFragment foldersFragment) {
        super(true);
        this.fragment = foldersFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FoldersFragment foldersFragment = this.fragment;
        // Leaves selection mode first, otherwise navigates back
        if (foldersFragment.selectionMode) {
            // Passes false to FolderSelectionAdapter.hasSelection through j and stays on the
            // screen; selectionMode itself is not changed here.
            FolderSelectionAdapter.hasSelection.j(false);
        } else {
            NavHostFragment.findNavController(foldersFragment).navigateUp();
        }
    }
}
