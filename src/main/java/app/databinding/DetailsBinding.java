/*
 * Holds the details screen's views as passed to the constructor and exposes several of them again
 * under second names. Each alias holds the same view object as its source, so hiding, tinting or
 * listening through one name affects them all.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The details screen's views (fragment_details). Its helpers also reach some of them under other
 * names: the heart as favButton / favoriteButton, the preview as previewImage, the last-viewed
 * text as detailsText, and the root (with the preview) as the views revealed after the delay.
 */
public final class DetailsBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton cardHeart;
    public final ImageFilterView detailsBack;
    public final TextView detailsDateAdded;
    public final ImageFilterView detailsImage;
    public final TextView detailsLastView;
    public final Button detailsOpenPdf;
    public final TextView detailsPdfName;
    public final Button detailsSharePdf;
    public final TextView detailsSize;
    public final TextView tvNoPreview;
    public final FloatingActionButton favButton;
    public final FloatingActionButton favoriteButton;
    public final ImageFilterView previewImage;
    public final TextView detailsText;
    public final View primaryView;
    public final View secondaryView;

    /**
     * Only eleven views come in; the six alias fields are all filled from them.
     */
    public DetailsBinding(ConstraintLayout root, FloatingActionButton cardHeart, ImageFilterView detailsBack,
            TextView detailsDateAdded, ImageFilterView detailsImage, TextView detailsLastView, Button detailsOpenPdf,
            TextView detailsPdfName, Button detailsSharePdf, TextView detailsSize, TextView tvNoPreview) {
        this.root = root;
        this.cardHeart = cardHeart;
        this.detailsBack = detailsBack;
        this.detailsDateAdded = detailsDateAdded;
        this.detailsImage = detailsImage;
        this.detailsLastView = detailsLastView;
        this.detailsOpenPdf = detailsOpenPdf;
        this.detailsPdfName = detailsPdfName;
        this.detailsSharePdf = detailsSharePdf;
        this.detailsSize = detailsSize;
        this.tvNoPreview = tvNoPreview;
        // favButton and favoriteButton both hold cardHeart, so a click listener set through either
        // one replaces the listener set through the other.
        this.favButton = cardHeart;
        this.favoriteButton = cardHeart;
        this.previewImage = detailsImage;
        this.detailsText = detailsLastView;
        // primaryView is the whole screen root and secondaryView is the preview image, so changing
        // primaryView's visibility also affects the preview inside it.
        this.primaryView = root;
        this.secondaryView = detailsImage;
    }
}
