/*
 * Holds the two views of one move-to-folder sheet row plus its root, all passed in by the caller
 * already found; the constructor only stores them, null included.
 */
package parallax.pdf.word.all.document.reader.viewer.office.databinding;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A row of the move-to-folder sheet (folder_sheet_row_item): icon and folder name.
 */
public final class FolderSheetRowBinding {
    public final ConstraintLayout rootView;
    public final ImageFilterView folderImage;
    public final TextView folderName;

    public FolderSheetRowBinding(ConstraintLayout rootView, ImageFilterView folderImage, TextView folderName) {
        this.rootView = rootView;
        this.folderImage = folderImage;
        this.folderName = folderName;
    }
}
