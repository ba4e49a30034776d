/*
 * Holds a folder row's views as the inflating code hands them in; each field is stored once, with
 * no aliases.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * A row of the Folders tab's list (folder_row_item_2): name, creation date, icon, menu button and
 * the selection checkbox.
 */
public final class FolderItemBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView folderCreated;
    public final ImageFilterView folderImage;
    public final MaterialTextView folderName;
    public final ImageFilterView imageFilterView;
    /**
     * checkbox is an ImageView, not a CompoundButton, so it has no checked state of its own. What
     * it shows depends entirely on the image the binding code sets.
     */
    public final ImageView checkbox;

    public FolderItemBinding(ConstraintLayout rootView, MaterialTextView folderCreated, ImageFilterView folderImage,
            MaterialTextView folderName, ImageFilterView imageFilterView, ImageView checkbox) {
        this.rootView = rootView;
        this.folderCreated = folderCreated;
        this.folderImage = folderImage;
        this.folderName = folderName;
        this.imageFilterView = imageFilterView;
        this.checkbox = checkbox;
    }
}
