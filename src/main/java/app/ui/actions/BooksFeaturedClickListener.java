/*
 * Click handler that navigates from the books screen to the book list screen, passing a bundle
 * whose book_type is featured.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.View;

import com.veltazo.pdf.fragments.BooksFragment;

import androidx.navigation.fragment.NavHostFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class BooksFeaturedClickListener implements View.OnClickListener {
    public final BooksFragment fragment;

    public BooksFeaturedClickListener(BooksFragment booksFragment) {
        this.fragment = booksFragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("book_type", "featured");
        // findNavController looks up the NavController from the fragment; no nav options or extras
        // are passed.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_booksFragment_to_booksListFragment, bundle, null, null);
    }
}
