/*
 * Back action for SearchFolderFragment: it logs folder_search_back, then navigates up only if the
 * nav controller's current destination is searchFolderFragment.
 */
package app.ui.actions;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.veltazo.pdf.fragments.SearchFolderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class SearchFolderBackAction extends Lambda implements Function0 {
    public final SearchFolderFragment fragment;

    @Override
    public final Object invoke() {
        SearchFolderFragment searchFolderFragment = this.fragment;
        // The event is tracked even when no navigation follows.
        searchFolderFragment.trackEvent("folder_search_back");
        boolean isCurrent = false;
        NavDestination destination = NavHostFragment.findNavController(searchFolderFragment).getCurrentDestination();
        // A null current destination or any other id leaves isCurrent false, so a repeated tap
        // after the screen has already been left does not pop a further destination.
        if (destination != null) {
            if (destination.getId() == R.id.searchFolderFragment) {
                isCurrent = true;
            }
        }
        if (isCurrent) {
            NavHostFragment.findNavController(searchFolderFragment).navigateUp();
        }
        return Unit.INSTANCE;
    }

    public SearchFolderBackAction(SearchFolderFragment searchFolderFragment) {
        super(0);
        this.fragment = searchFolderFragment;
    }
}
