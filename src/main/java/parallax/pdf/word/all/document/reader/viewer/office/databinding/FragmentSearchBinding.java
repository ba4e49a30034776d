/*
 * Holds the search screen's views, passed in already found; the placeholder and emptyState fields
 * both name the one PlaceholderBinding.
 */
package parallax.pdf.word.all.document.reader.viewer.office.databinding;

import android.widget.EditText;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import placeholder.PlaceholderBinding;

/**
 * The document search screen's views (fragment_search); the no-result placeholder is also reached
 * as emptyState.
 */
public final class FragmentSearchBinding {
    public final CoordinatorLayout root;
    public final EditText etSearch;
    public final PlaceholderBinding placeholder;
    public final PlaceholderBinding emptyState;
    public final ImageFilterView searchBack;
    public final RecyclerView searchRv;

    public FragmentSearchBinding(CoordinatorLayout root, EditText etSearch, PlaceholderBinding placeholder,
            ImageFilterView searchBack, RecyclerView searchRv) {
        this.root = root;
        this.etSearch = etSearch;
        this.placeholder = placeholder;
        // Same object as placeholder, so showing or hiding through either name acts on one view.
        this.emptyState = placeholder;
        this.searchBack = searchBack;
        this.searchRv = searchRv;
    }
}
