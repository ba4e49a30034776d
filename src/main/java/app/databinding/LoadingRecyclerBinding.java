/*
 * Holds a loading list screen's views: the progress bar, the RecyclerView, the permission and
 * empty-state placeholder bindings, and the root. Each constructor argument is stored under two
 * field names, so progressBar and filesProgressBar, adapter and permissionPlaceholder, and
 * emptyState and placeholder are always the same objects. Nothing is looked up or checked, so a
 * null argument leaves both of its fields null.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingRecyclerBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final permission.PermissionPlaceholderBinding adapter;
    public final placeholder.PlaceholderBinding emptyState;
    public final ConstraintLayout root;
    public final ProgressBar filesProgressBar;
    public final permission.PermissionPlaceholderBinding permissionPlaceholder;
    public final placeholder.PlaceholderBinding placeholder;

    /**
     * The root view, the progress bar, the list and the two nested placeholders can be reached,
     * and adapter is the permission placeholder.
     */
    public LoadingRecyclerBinding(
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
        this.root = rootView;
        this.filesProgressBar = progressBar;
        this.permissionPlaceholder = adapter;
        this.placeholder = emptyState;
    }
}
