package placeholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The empty-list placeholder (placeholder); its root is also reached as layout.
 */
public final class PlaceholderBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;

    private PlaceholderBinding(ConstraintLayout root) {
        this.root = root;
        this.layout = root;
    }

    public static PlaceholderBinding bind(View view) {
        return new PlaceholderBinding((ConstraintLayout) view);
    }
}
