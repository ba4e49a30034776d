package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressRecyclerBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final permission.PermissionPlaceholderBinding adapter;
    public final placeholder.PlaceholderBinding emptyState;

    /**
     * The root view is not stored. Only the progress bar, the list and the two nested placeholders
     * can be reached, and adapter is the permission placeholder.
     */
    public ProgressRecyclerBinding(
            ConstraintLayout rootView,
            ProgressBar progressBar,
            RecyclerView recycler,
            permission.PermissionPlaceholderBinding adapter,
            placeholder.PlaceholderBinding emptyState
    ) {
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.adapter = adapter;
        this.emptyState = emptyState;
    }
}
