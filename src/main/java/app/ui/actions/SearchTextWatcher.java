/*
 * Text watcher that reruns the folder filter on each text change unless the fragment reports that
 * a search is already running; the before and after callbacks do nothing.
 */
package app.ui.actions;

import android.text.Editable;
import android.text.TextWatcher;

import com.veltazo.pdf.fragments.SearchFolderFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFolderFragment fragment;

    public SearchTextWatcher(SearchFolderFragment searchFolderFragment) {
        this.fragment = searchFolderFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!fragment.getSearching()) {

            // Null or empty input is passed on as the empty string, so clearing the field filters
            // with "" rather than null.
            if (s == null || s.length() == 0) {
                SearchFolderFragment.filter(fragment, "");
            } else {
                SearchFolderFragment.filter(fragment, s);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
