/*
 * Back action on the search screen. It records the event and navigates up only if the navigation
 * controller's current destination is the search fragment.
 */
package app.ui.actions;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.veltazo.pdf.fragments.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class SearchBackAction extends Lambda implements Function0 {
    public final SearchFragment fragment;

    public SearchBackAction(SearchFragment searchFragment) {
        super(0);
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SearchFragment fragment = this.fragment;
        fragment.trackEvent("file_search_back");
        NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
        boolean onSearchScreen = true;
        // The destination check keeps a repeated tap, arriving after navigation has already left
        // search, from popping a further screen. A null destination counts as not being on search.
        if (currentDestination == null || currentDestination.getId() != R.id.searchFragment) {
            onSearchScreen = false;
        }
        if (onSearchScreen) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
