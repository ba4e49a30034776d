/*
 * Groups the views of a coordinator-based list screen: back and sort buttons, a title, a
 * RecyclerView and a nested placeholder binding for the empty state. The constructor only stores
 * what it is given. folderBack, ivSort and emptyLayout are set to the same objects as backButton,
 * sortButton and emptyState, so either name can be used.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CoordinatorBinding {
    public final CoordinatorLayout root;
    public final ImageFilterView backButton;
    public final RecyclerView recycler;
    public final ImageFilterView sortButton;
    public final placeholder.PlaceholderBinding emptyState;
    public final TextView titleText;
    /** The back and sort buttons, as the folder's document screen names them. */
    public final ImageFilterView folderBack;
    public final ImageFilterView ivSort;
    public final placeholder.PlaceholderBinding emptyLayout;

    /**
     * Nothing is looked up here: the caller resolves each view, and a null argument is stored as
     * is, under both of its names.
     */
    public CoordinatorBinding(
            CoordinatorLayout root,
            ImageFilterView backButton,
            RecyclerView recycler,
            ImageFilterView sortButton,
            placeholder.PlaceholderBinding emptyState,
            TextView titleText
    ) {
        this.root = root;
        this.backButton = backButton;
        this.recycler = recycler;
        this.sortButton = sortButton;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.folderBack = backButton;
        this.ivSort = sortButton;
        this.emptyLayout = emptyState;

    }
}
