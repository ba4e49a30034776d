/*
 * Holds the For you tab's views as passed to the constructor and fills every alias field from
 * them. Through these fixed names the code reaches the three lists, their titles, the refresh
 * button and parentNativeContainer. The placeholder arrives as its own binding, so it must exist
 * before this one is built.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import placeholder.PlaceholderBinding;

/**
 * The For you tab's views (fragment_foryou). The section titles and the suggestions progress bar
 * are also reached by the names the screen's callbacks use; bannerAd and loadingView are the
 * suggestions progress bar too (shown while suggestions load, hidden when they are in).
 */
public final class ForyouBinding {
    public final ConstraintLayout root;
    public final RecyclerView favoritesRv;
    public final ConstraintLayout parentNativeContainer;
    public final PlaceholderBinding placeholder;
    public final RecyclerView recentsRv;
    /**
     * suggestionsProgress is one view under four names (progressBar, bannerAd and loadingView as
     * well). A visibility change through any of these names shows or hides the same spinner, so
     * hiding bannerAd also hides the suggestions progress.
     */
    public final ProgressBar suggestionsProgress;
    public final ProgressBar progressBar;
    public final ImageFilterView suggestionsRefresh;
    public final RecyclerView suggestionsRv;
    /**
     * Each section title is stored twice, and the tv name and the Title name hold the same view.
     */
    public final MaterialTextView tvFavorites;
    public final MaterialTextView favoritesTitle;
    public final MaterialTextView tvRecents;
    public final MaterialTextView recentsTitle;
    public final MaterialTextView tvSuggestions;
    public final MaterialTextView suggestionsTitle;
    public final ProgressBar bannerAd;
    public final ProgressBar loadingView;

    public ForyouBinding(ConstraintLayout root, RecyclerView favoritesRv, ConstraintLayout parentNativeContainer,
            PlaceholderBinding placeholder, RecyclerView recentsRv, ProgressBar suggestionsProgress,
            ImageFilterView suggestionsRefresh, RecyclerView suggestionsRv, MaterialTextView tvFavorites,
            MaterialTextView tvRecents, MaterialTextView tvSuggestions) {
        this.root = root;
        this.favoritesRv = favoritesRv;
        this.parentNativeContainer = parentNativeContainer;
        this.placeholder = placeholder;
        this.recentsRv = recentsRv;
        this.suggestionsProgress = suggestionsProgress;
        this.progressBar = suggestionsProgress;
        this.suggestionsRefresh = suggestionsRefresh;
        this.suggestionsRv = suggestionsRv;
        this.tvFavorites = tvFavorites;
        this.favoritesTitle = tvFavorites;
        this.tvRecents = tvRecents;
        this.recentsTitle = tvRecents;
        this.tvSuggestions = tvSuggestions;
        this.suggestionsTitle = tvSuggestions;
        this.bannerAd = suggestionsProgress;
        this.loadingView = suggestionsProgress;
    }
}
