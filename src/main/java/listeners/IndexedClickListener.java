/*
 * Opens the book list from the Books tab through the fragment's NavController, passing the book
 * type in the bundle under "book_type".
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * A "view all" link of the Books tab. index 1 is the classics list; the book list opens with that
 * type.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment fragment;

    public IndexedClickListener(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("book_type", "classics");
        // The action starts from the books screen, so navigate fails when the NavController's
        // current destination is any other screen.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_booksFragment_to_booksListFragment, bundle, null, null);
    }
}
