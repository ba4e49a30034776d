/*
 * Filters the search list as the user types, using onTextChanged alone; the other two callbacks do
 * nothing.
 */
package app.ui.actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.veltazo.pdf.fragments.SearchFragment;

public final class SearchTextWatcher3 implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher3(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchFragment fragment = this.fragment;
        // While the fragment's isSearching flag is set, text changes are ignored and the list is
        // not filtered.
        if (!fragment.isSearching) {
            boolean isBlank;
            if (charSequence != null) {
                if (charSequence.length() != 0) {
                    isBlank = false;
                } else {
                    isBlank = true;
                }
            } else {
                isBlank = true;
            }
            // Null and empty text both filter with an empty string, while any other text, such as
            // "re", is passed as it is. Whitespace-only text counts as non-empty.
            if (isBlank) {
                SearchFragment.filterSearchList(fragment, "");
            } else {
                SearchFragment.filterSearchList(fragment, charSequence);
            }
        }

    }

}
