/*
 * Holds a recents row's six views as the inflating code passes them in. There are no aliases, so
 * each field is exactly one constructor argument.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * A row of the recent documents list (recents_row_item_new).
 */
public final class RecentItemBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ImageView thumbnail;
    /**
     * cross and thumbnail are both ImageViews and sit next to each other in the constructor, so
     * swapping them still compiles but puts each image in the wrong place.
     */
    public final ImageView cross;
    public final TextView lastViewed;
    public final MaterialTextView title;

    public RecentItemBinding(ConstraintLayout root, Button button, ImageView thumbnail, ImageView cross,
            TextView lastViewed, MaterialTextView title) {
        this.root = root;
        this.button = button;
        this.thumbnail = thumbnail;
        this.cross = cross;
        this.lastViewed = lastViewed;
        this.title = title;
    }
}
