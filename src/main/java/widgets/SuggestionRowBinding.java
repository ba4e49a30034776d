/*
 * Holds one suggestion row's views as the constructor receives them, with no lookups of its own.
 * title is a MaterialTextView and card is a MaterialCardView, so callers can use their Material
 * methods directly. subtitle and filledButton are plain platform widgets.
 */
package widgets;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A row of the For you suggestions (suggestions_row_item).
 */
public final class SuggestionRowBinding {
    /**
     * The root field is named rootView here, where the other row holders call it root.
     */
    public final ConstraintLayout rootView;
    public final Button filledButton;
    public final MaterialCardView card;
    public final ImageView imageView;
    public final TextView subtitle;
    public final MaterialTextView title;

    public SuggestionRowBinding(ConstraintLayout rootView, Button filledButton, MaterialCardView card,
            ImageView imageView, TextView subtitle, MaterialTextView title) {
        this.rootView = rootView;
        this.filledButton = filledButton;
        this.card = card;
        this.imageView = imageView;
        this.subtitle = subtitle;
        this.title = title;
    }
}
