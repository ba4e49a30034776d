/*
 * Binds the empty-list placeholder without any child lookups. bind casts the view to
 * ConstraintLayout, so any other type throws ClassCastException.
 */
package placeholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The empty-list placeholder (placeholder); its root is also reached as layout.
 */
public final class PlaceholderBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    /** The same root, as the folder and search screens name it. */
    public final ConstraintLayout container;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout emptyView;

    private PlaceholderBinding(ConstraintLayout root) {
        // All five fields are one object, so hiding the placeholder through any name hides the
        // whole layout.
        this.root = root;
        this.layout = root;
        this.container = root;
        this.emptyLayout = root;
        this.emptyView = root;

    }

    public static PlaceholderBinding bind(View view) {
        return new PlaceholderBinding((ConstraintLayout) view);
    }
}
