/*
 * Binds one file row of a list. inflate creates the row layout without attaching it, then looks up
 * the details text, more button, name text, thumbnail and checkbox in a fixed order. Each lookup
 * must succeed before the next is tried, and the first one that returns null ends the chain with a
 * NullPointerException naming its id. On success, the constructor also stores rootView and
 * imageView as second names for root and thumbnail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FileRowBinding {
    public final ConstraintLayout root;
    public final TextView details;   // "holder_details"
    public final ImageFilterView moreButton;   // "holder_more"
    public final TextView nameText; // "holder_name"
    public final ImageView thumbnail;    // "imageView"
    public final ImageView checkbox; // "item_checkbox"
    /** The names some adapters use for root and thumbnail. */
    public final ConstraintLayout rootView;
    public final ImageView imageView;

    public FileRowBinding(
            ConstraintLayout root,
            TextView details,
            ImageFilterView moreButton,
            TextView nameText,
            ImageView thumbnail,
            ImageView checkbox
    ) {
        this.root = root;
        this.details = details;
        this.moreButton = moreButton;
        this.nameText = nameText;
        this.thumbnail = thumbnail;
        this.checkbox = checkbox;
        this.rootView = root;
        this.imageView = thumbnail;
    }

    public static FileRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // With attachToRoot false, parent only supplies layout params, and the caller (such as a
        // RecyclerView) adds the row itself.
        final View view = inflater.inflate(R.layout.files_row_item, parent, false);

        // i always holds the id of the lookup in progress, so after a failed lookup it names the
        // missing view. For example, if holder_name is absent, i is R.id.holder_name when control
        // falls through to the throw.
        int i = R.id.holder_details;
        final TextView details = (TextView) views.ViewBinder.findChildViewById(R.id.holder_details, view);
        if (details != null) {
            i = R.id.holder_more;
            final ImageFilterView moreButton = (ImageFilterView) views.ViewBinder.findChildViewById(R.id.holder_more, view);
            if (moreButton != null) {
                i = R.id.holder_name;
                final TextView nameText = (TextView) views.ViewBinder.findChildViewById(R.id.holder_name, view);
                if (nameText != null) {
                    i = R.id.imageView;
                    final ImageView thumbnail = (ImageView) views.ViewBinder.findChildViewById(R.id.imageView, view);
                    if (thumbnail != null) {
                        i = R.id.item_checkbox;
                        final ImageView checkbox = (ImageView) views.ViewBinder.findChildViewById(R.id.item_checkbox, view);
                        if (checkbox != null) {
                            // The cast requires the row layout's root to be a ConstraintLayout.
                            return new FileRowBinding((ConstraintLayout) view, details, moreButton, nameText, thumbnail, checkbox);
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full package:id/name form for the
        // exception message.
        final String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
