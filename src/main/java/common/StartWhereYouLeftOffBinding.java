/*
 * Holds the views of the "start where you left off" layout as final public fields, one per view,
 * so callers reach them without repeated lookups. The constructor only stores what it receives; it
 * finds no views and checks nothing for null. Whoever builds it must pass views from the inflated
 * layout, with root as its top ConstraintLayout.
 */
package common;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * The views of activity_start_where_you_left_off, found by StartWhereYouLeftOffActivity; container
 * is the bound native-ad include.
 */
public final class StartWhereYouLeftOffBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView container;
    public final CardView resumeCard;
    public final ImageFilterView resumeCross;
    public final ImageView resumeMainImage;
    public final Button resumeNext;
    public final TextView resumeOpen;
    public final TextView tvDetail;
    public final TextView tvStartFrom;

    public StartWhereYouLeftOffBinding(ConstraintLayout root, FragmentContainerView container, CardView resumeCard,
            ImageFilterView resumeCross, ImageView resumeMainImage, Button resumeNext, TextView resumeOpen,
            TextView tvDetail, TextView tvStartFrom) {
        this.root = root;
        this.container = container;
        this.resumeCard = resumeCard;
        this.resumeCross = resumeCross;
        this.resumeMainImage = resumeMainImage;
        this.resumeNext = resumeNext;
        this.resumeOpen = resumeOpen;
        this.tvDetail = tvDetail;
        this.tvStartFrom = tvStartFrom;
    }

    /**
     * Returns the top view, the one given to setContentView.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
