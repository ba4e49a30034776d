/*
 * Holds the three views of a grid book row as the caller passes them. Nothing is looked up here,
 * so the caller finds each view and supplies it.
 */
package rows;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A book in the grid layout of the book list (row_item_document_grid_2).
 */
public final class RowGridBinding {
    public final ConstraintLayout root;
    public final ImageFilterView image;
    public final TextView name;

    public RowGridBinding(ConstraintLayout root, ImageFilterView image, TextView name) {
        this.root = root;
        this.image = image;
        this.name = name;
    }
}
