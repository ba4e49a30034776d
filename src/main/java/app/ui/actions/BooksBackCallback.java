/*
 * Handles the system back press for the books list. While the shared static search flag is set it
 * closes the search; otherwise it navigates up through the fragment's navigation controller.
 */
package app.ui.actions;

import androidx.activity.OnBackPressedCallback;

import com.veltazo.pdf.fragments.BooksListFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class BooksBackCallback extends OnBackPressedCallback {
    public final BooksListFragment booksFragment;

    public BooksBackCallback(BooksListFragment booksListFragment) {
        // Passing true registers the callback as enabled from the start.
        super(true);
        this.booksFragment = booksListFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        if (BooksListFragment.searchVisible) {
            this.booksFragment.hideSearch();
        } else {
            NavHostFragment.findNavController(this.booksFragment).navigateUp();
        }
    }
}
