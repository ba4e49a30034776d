/*
 * Back-press handler that passes every back press to FilesInFolderFragment.popBackStackIfCurrent
 * for its fragment.
 */
package app.ui.actions;

import androidx.activity.OnBackPressedCallback;

import com.veltazo.pdf.fragments.FilesInFolderFragment;

public final class FilesInFolderBackCallback extends OnBackPressedCallback {
    public final FilesInFolderFragment fragment;

    public FilesInFolderBackCallback(FilesInFolderFragment filesInFolderFragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // start.
        super(true);
        this.fragment = filesInFolderFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FilesInFolderFragment.popBackStackIfCurrent(this.fragment);
    }
}
