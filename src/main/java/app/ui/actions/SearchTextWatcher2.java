/*
 * Re-runs the books search on every text change. It passes the typed text, or an empty string when
 * the text is null or cleared, to the fragment's static search entry point.
 */
package app.ui.actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.veltazo.pdf.fragments.BooksListFragment;

public final class SearchTextWatcher2 implements TextWatcher {
    public final BooksListFragment booksFragment;

    public SearchTextWatcher2(BooksListFragment booksListFragment) {
        this.booksFragment = booksListFragment;
    }

    /**
     * Only onTextChanged acts; the before and after hooks are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        BooksListFragment fragment = booksFragment;
        // While the fragment's searchStarted flag is set, edits are ignored and no search runs.
        if (!fragment.searchStarted) {
            if (!(charSequence == null || charSequence.length() == 0)) {
                BooksListFragment.searchBooks(fragment, charSequence);
            } else {
                BooksListFragment.searchBooks(fragment, "");
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
