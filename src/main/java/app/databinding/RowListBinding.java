/*
 * Holds one row of the book list's list layout: an image and four text views, as the inflating
 * code hands them in.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A book in the list layout of the book list (row_item_document_list_2).
 */
public final class RowListBinding {
    public final ConstraintLayout root;
    public final TextView author;
    public final TextView genre;
    public final ImageView image;
    public final TextView language;
    public final TextView title;

    /**
     * author, genre, language and title are all TextViews in this order, so a call that swaps two
     * of them compiles but binds the wrong text.
     */
    public RowListBinding(ConstraintLayout root, TextView author, TextView genre, ImageView image,
            TextView language, TextView title) {
        this.root = root;
        this.author = author;
        this.genre = genre;
        this.image = image;
        this.language = language;
        this.title = title;
    }
}
