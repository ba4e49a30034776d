/*
 * No-argument action that passes folder_search to openPath on the fragment and then navigates from
 * the folders screen to the folder search screen.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.FoldersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public final class FolderSearchAction extends Lambda implements Function0 {
    public final FoldersFragment fragment;

    public FolderSearchAction(FoldersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {

        this.fragment.openPath("folder_search");
        // Navigation runs only when the current destination is foldersFragment2, the screen this
        // action id starts from; a null destination or a tap after leaving that screen is ignored
        // instead of making navigate throw IllegalArgumentException.
        NavDestination current = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
        if (current != null && current.id == parallax.pdf.word.all.document.reader.viewer.office.R.id.foldersFragment2) {
            NavHostFragment.findNavController(this.fragment).navigate(

                    parallax.pdf.word.all.document.reader.viewer.office.R.id.action_foldersFragment2_to_searchFolderFragment,
                    null, null, null);
        }
    }
}
