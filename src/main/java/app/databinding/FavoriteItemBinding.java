/*
 * Holds the five views of a favourites row as the inflating code hands them in. Nothing is aliased
 * or derived, so each field is exactly one constructor argument.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * A row of the favourites list (favorites_row_item_new).
 */
public final class FavoriteItemBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ImageView thumbnail;
    public final MaterialTextView lastModified;
    public final MaterialTextView title;

    public FavoriteItemBinding(ConstraintLayout root, Button button, ImageView thumbnail,
            MaterialTextView lastModified, MaterialTextView title) {
        this.root = root;
        this.button = button;
        this.thumbnail = thumbnail;
        this.lastModified = lastModified;
        this.title = title;
    }
}
