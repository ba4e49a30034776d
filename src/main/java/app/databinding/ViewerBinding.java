/*
 * Holds a list page's parts in loosely typed fields and derives typed views from them. The
 * constructor stores the four parts as given, then tests each with instanceof. A ProgressBar
 * header, a RecyclerView footer, a permission placeholder and an empty-state placeholder fill the
 * typed fields. A part of any other type, or null, leaves its typed field null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewerBinding {
    public final ConstraintLayout root;
    public final View headerView;
    public final View footerView;
    public final Object data;
    public final Object extras;
    /** The document-list pages' names for the parts: headerView, footerView, data and extras. */
    public final ProgressBar filesProgressBar;
    public final RecyclerView recycler;
    public final permission.PermissionPlaceholderBinding permissionPlaceholder;
    public final placeholder.PlaceholderBinding placeholder;

    // The trailing int is accepted but not used.
    public ViewerBinding(ConstraintLayout rootView, View headerView, View footerView, Object listView, Object spinner, int mode) {
        this.root = rootView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.data = listView;
        this.extras = spinner;
        // For example, a TextView passed as headerView leaves filesProgressBar null, while
        // headerView still holds the TextView.
        this.filesProgressBar = headerView instanceof ProgressBar ? (ProgressBar) headerView : null;
        this.recycler = footerView instanceof RecyclerView ? (RecyclerView) footerView : null;
        this.permissionPlaceholder = listView instanceof permission.PermissionPlaceholderBinding ? (permission.PermissionPlaceholderBinding) listView : null;
        this.placeholder = spinner instanceof placeholder.PlaceholderBinding ? (placeholder.PlaceholderBinding) spinner : null;
    }
}
