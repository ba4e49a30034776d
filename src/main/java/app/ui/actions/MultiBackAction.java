/*
 * No-argument action for the back control in folder multi-selection: it passes folder_multi_back
 * to openPath on the fragment, then calls j(false) on the shared
 * FolderSelectionAdapter.hasSelection.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.FoldersFragment;

import app.adapters.FolderSelectionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MultiBackAction extends Lambda implements Function0 {
    public final FoldersFragment fragment;

    public MultiBackAction(FoldersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {

        this.fragment.openPath("folder_multi_back");
        FolderSelectionAdapter.hasSelection.j(false);
    }
}
