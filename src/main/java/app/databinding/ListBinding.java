/*
 * Holds the book list screen's views. The search bar and the empty placeholder are passed in as
 * their own bindings, so their children are reached through parentSearchView and placeholder.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.SearchViewBinding;

/**
 * The book list screen (fragment_books_list); the grid selector is also reached as gridToggle.
 */
public final class ListBinding {
    public final CoordinatorLayout root;
    public final ImageFilterView onlineBack;
    public final ImageFilterView onlineGridSelector;
    /**
     * gridToggle is the same view as onlineGridSelector, so a listener or image set through either
     * name lands on the one button.
     */
    public final ImageFilterView gridToggle;
    public final ImageFilterView onlineSearch;
    public final SearchViewBinding parentSearchView;
    public final EmptyBinding placeholder;
    public final RecyclerView rvOnline;
    public final TextView toolbarText;

    /**
     * Eight views come in, and gridToggle is the only field derived from another.
     */
    public ListBinding(CoordinatorLayout root, ImageFilterView onlineBack, ImageFilterView onlineGridSelector,
            ImageFilterView onlineSearch, SearchViewBinding parentSearchView, EmptyBinding placeholder,
            RecyclerView rvOnline, TextView toolbarText) {
        this.root = root;
        this.onlineBack = onlineBack;
        this.onlineGridSelector = onlineGridSelector;
        this.gridToggle = onlineGridSelector;
        this.onlineSearch = onlineSearch;
        this.parentSearchView = parentSearchView;
        this.placeholder = placeholder;
        this.rvOnline = rvOnline;
        this.toolbarText = toolbarText;
    }
}
