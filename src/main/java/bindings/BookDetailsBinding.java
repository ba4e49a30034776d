/*
 * Gives the book details screen typed access to its views through final public fields, each
 * assigned once in the constructor. The constructor checks nothing, so a null argument leaves that
 * field null. It fills twelve fields from eleven arguments because detailAction feeds two of them.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One online book's screen (fragment_book_details): cover, title, author and genre, the back
 * button and the read / download button (also reached as actionButton); root and layout are both
 * the screen's root.
 */
public final class BookDetailsBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final Button detailAction;
    public final Button actionButton;
    public final CardView detailCard;
    public final TextView detailsBookTitle;
    public final ImageView detailsImage;
    public final ImageFilterView imageFilterView;
    public final TextView tvDetailAuthor;
    public final TextView tvDetailAuthorName;
    public final TextView tvDetailGenre;
    public final TextView tvDetailGenreName;

    public BookDetailsBinding(ConstraintLayout root, ConstraintLayout layout, Button detailAction, CardView detailCard,
            TextView detailsBookTitle, ImageView detailsImage, ImageFilterView imageFilterView, TextView tvDetailAuthor,
            TextView tvDetailAuthorName, TextView tvDetailGenre, TextView tvDetailGenreName) {
        this.root = root;
        // layout comes from its own argument. Nothing here makes it equal to root, so the caller
        // passes the root view twice.
        this.layout = layout;
        this.detailAction = detailAction;
        // This is the same object as detailAction, so a listener or text set through either field
        // lands on one button.
        this.actionButton = detailAction;
        this.detailCard = detailCard;
        this.detailsBookTitle = detailsBookTitle;
        this.detailsImage = detailsImage;
        this.imageFilterView = imageFilterView;
        this.tvDetailAuthor = tvDetailAuthor;
        this.tvDetailAuthorName = tvDetailAuthorName;
        this.tvDetailGenre = tvDetailGenre;
        this.tvDetailGenreName = tvDetailGenreName;
    }
}
