/*
 * Holds the views of one folder search row, handed in already found, so list code reads them as
 * final fields. Nothing is looked up or checked here, and a null argument stays null.
 */
package parallax.pdf.word.all.document.reader.viewer.office.databinding;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A row of the folder search list (folder_row_item): name, creation date, icon and menu button.
 */
public final class FolderRowBinding {
    public final ConstraintLayout rootView;
    public final TextView folderCreated;
    public final ImageFilterView folderImage;
    public final TextView folderName;
    public final ImageFilterView imageFilterView;

    public FolderRowBinding(ConstraintLayout rootView, TextView folderCreated, ImageFilterView folderImage,
            TextView folderName, ImageFilterView imageFilterView) {
        this.rootView = rootView;
        this.folderCreated = folderCreated;
        this.folderImage = folderImage;
        this.folderName = folderName;
        this.imageFilterView = imageFilterView;
    }
}
