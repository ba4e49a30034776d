/*
 * Action on the files screen that calls setScreenName with "files_search" and then moves to the
 * search screen through the fragment's navigation controller.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.FilesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class SearchAction2 extends Lambda implements Function0 {
    public final FilesFragment fragment;

    public SearchAction2(FilesFragment filesFragment) {
        super(0);
        this.fragment = filesFragment;
    }

    @Override
    public final Object invoke() {
        FilesFragment filesFragment = this.fragment;
        // The screen name is set before the destination check, so it is called even when no
        // navigation follows.
        filesFragment.setScreenName("files_search");
        NavDestination destination = NavHostFragment.findNavController(filesFragment).getCurrentDestination();
        // navigate only while the files screen is the current destination
        if (destination != null && destination.getId() == R.id.filesFragment2) {
            // The three nulls mean no arguments, no navigation options and no navigator extras.
            NavHostFragment.findNavController(filesFragment).navigate(R.id.action_filesFragment2_to_searchFragment, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
