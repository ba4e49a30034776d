/*
 * Holds the search bar's root, text field and back button exactly as the inflating code hands them
 * in; it looks up no views of its own.
 */
package app.ads;

import android.widget.EditText;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The search bar included in the book list (parent_search_view): the text field and its back
 * button.
 */
public final class SearchViewBinding {
    public final ConstraintLayout root;
    public final EditText etSearch;
    public final ImageFilterView searchBack;

    public SearchViewBinding(ConstraintLayout root, EditText etSearch, ImageFilterView searchBack) {
        this.root = root;
        this.etSearch = etSearch;
        this.searchBack = searchBack;
    }
}
