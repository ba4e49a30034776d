package app.ui.actions;

import com.veltazo.pdf.fragments.FoldersFragment;

import app.adapters.FolderSelectionAdapter;
import core.Unit;
import functions.NoArgFunction;
import jvminternal.LambdaBase;

/**
 * No-argument action that leaves multi-select mode on the folders screen.
 */
public final class MultiBackAction extends LambdaBase implements NoArgFunction {
    public final FoldersFragment fragment;

    public MultiBackAction(FoldersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        invoke();
        return Unit.INSTANCE;
    }

    public final void invoke() {
        this.fragment.openPath("folder_multi_back");
        // Clears the shared selection flag so observers drop out of selection mode.
        FolderSelectionAdapter.hasSelection.j(false);
    }
}
