/*
 * Keeps the three views of one book cover row as final fields. The constructor sets them once with
 * no null checks, so an adapter can bind the cover image and the name directly.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A book cover in one of the Books tab's lists (row_item_book_1).
 */
public final class BookItemBinding {
    public final ConstraintLayout root;
    public final ImageFilterView documentImage;
    public final TextView documentName;

    public BookItemBinding(ConstraintLayout root, ImageFilterView documentImage, TextView documentName) {
        this.root = root;
        this.documentImage = documentImage;
        this.documentName = documentName;
    }
}
