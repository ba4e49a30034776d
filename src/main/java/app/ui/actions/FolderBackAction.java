package app.ui.actions;

import com.veltazo.pdf.fragments.FilesInFolderFragment;

import core.Unit;
import functions.NoArgFunction;
import jvminternal.LambdaBase;

/**
 * No-argument action for the folder screen's back button.
 */
public final class FolderBackAction extends LambdaBase implements NoArgFunction {
    public final FilesInFolderFragment fragment;

    public FolderBackAction(FilesInFolderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        invoke();
        return Unit.INSTANCE;
    }

    public final void invoke() {
        this.fragment.onFolderSelected("files_folder_back");
        // Records the event first, then pops the back stack only if this fragment is still the
        // current destination.
        FilesInFolderFragment.popBackStackIfCurrent(this.fragment);
    }
}
