/*
 * No-argument action for the back control of a folder's file list: it passes files_folder_back to
 * onFolderSelected on the fragment, then hands the fragment to the static popBackStackIfCurrent.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.FilesInFolderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolderBackAction extends Lambda implements Function0 {
    public final FilesInFolderFragment fragment;

    public FolderBackAction(FilesInFolderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {

        this.fragment.onFolderSelected("files_folder_back");
        FilesInFolderFragment.popBackStackIfCurrent(this.fragment);
    }
}
