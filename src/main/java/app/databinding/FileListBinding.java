/*
 * Holds the views of a file list screen: a progress bar, the RecyclerView and two nested
 * placeholder bindings, one for missing permission and one for an empty list. The constructor
 * stores each argument twice, under a short name and a longer one (progressBar and
 * filesProgressBar, adapter and permissionPlaceholder, emptyState and placeholder). Both names of
 * a pair therefore always refer to the same object.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FileListBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final permission.PermissionPlaceholderBinding adapter;
    public final placeholder.PlaceholderBinding emptyState;
    public final ConstraintLayout root;
    public final ProgressBar filesProgressBar;
    public final permission.PermissionPlaceholderBinding permissionPlaceholder;
    public final placeholder.PlaceholderBinding placeholder;

    /**
     * The root view is kept too. The placeholder bindings are nested includes, and the field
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
        this.root = rootView;
        this.filesProgressBar = progressBar;
        this.permissionPlaceholder = adapter;
        this.placeholder = emptyState;
    }
}
