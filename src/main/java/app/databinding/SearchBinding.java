/*
 * Holds a search screen's input field, clear button, results RecyclerView and empty-state
 * placeholder binding. The constructor stores them as given. It accepts the root CoordinatorLayout
 * without keeping it, so no root can be reached through this binding.
 */
package app.databinding;

import android.widget.EditText;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding {
    public final EditText searchInput;
    public final placeholder.PlaceholderBinding emptyState;
    public final ImageFilterView clearButton;
    public final RecyclerView recycler;

    public SearchBinding(
            CoordinatorLayout rootView,
            EditText searchInput,
            placeholder.PlaceholderBinding emptyState,
            ImageFilterView clearButton,
            RecyclerView recycler
    ) {
        this.searchInput = searchInput;
        this.emptyState = emptyState;
        this.clearButton = clearButton;
        this.recycler = recycler;
    }
}
