/*
 * Binds a list screen with a progress bar from a view that is already inflated. bind casts the
 * view to ConstraintLayout and finds the progress bar, the main RecyclerView and the two
 * placeholder includes by id. It wraps each include in its own binding and hands everything to the
 * constructor, which stores each part under two names that always point to the same object.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import placeholder.PlaceholderBinding;

public final class ProgressRecyclerBinding {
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
        this.root = rootView;
        this.filesProgressBar = progressBar;
        this.permissionPlaceholder = adapter;
        this.placeholder = emptyState;
    }

    /**
     * The view must be a ConstraintLayout, or the cast throws ClassCastException.
     */
    public static ProgressRecyclerBinding bind(android.view.View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        // The progress bar and RecyclerView lookups are not checked, so a missing id reaches the
        // constructor as null.
        return new ProgressRecyclerBinding(root, root.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.files_progress_bar),
                root.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.main_rv),
                permission.PermissionPlaceholderBinding.bind(root.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.permission_placeholder)),
                PlaceholderBinding.bind(root.findViewById(parallax.pdf.word.all.document.reader.viewer.office.R.id.placeholder)));
    }
}
