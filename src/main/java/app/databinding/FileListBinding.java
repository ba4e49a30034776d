package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FileListBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final permission.PermissionPlaceholderBinding adapter;
    public final placeholder.PlaceholderBinding emptyState;

    /**
     * The root view is not kept. The placeholder bindings are nested includes, and the field
     * called adapter holds the permission placeholder.
     */
    public FileListBinding(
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
