/*
 * Observes the catalogue-ready flag and, on true, gives the three Books tab lists their adapters,
 * data and tap handling before hiding the progress bar. The adapters come from the fragment's lazy
 * holders and the data from its BookCatalog.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapters.OnlineBookAdapter;
import app.ui.actions.BookItemClickListener;
import com.veltazo.pdf.fragments.BooksFragment;
import viewmodels.BookCatalog;

/**
 * Fills the Books tab once the catalogue is ready (BookCatalog.books true): the classics and
 * featured lists get their first ten books, the library the books in the database; a tap opens a
 * book's details, and the progress bar goes.
 */
public final class BooksObserver implements Observer<Boolean> {
    public final BooksFragment fragment;

    public BooksObserver(BooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean ready) {
        // A null or false value returns early, so the progress bar keeps showing until a true
        // value arrives.
        if (ready == null || !ready) {
            return;
        }
        BookCatalog catalog = fragment.getViewModel();
        // The classics list reads oddBookList, the featured list reads evenBookList, and the
        // library list reads displayedBooks.
        fill((OnlineBookAdapter) fragment.classicAdapter.getValue(), catalog.oddBookList, fragment.binding.rvClassicBooks);
        fill((OnlineBookAdapter) fragment.featuredAdapter.getValue(), catalog.evenBookList, fragment.binding.rvFeaturedBooks);
        fill((OnlineBookAdapter) fragment.libraryAdapter.getValue(), catalog.displayedBooks, fragment.binding.rvLibraryBooks);
        fragment.binding.booksProgress.setVisibility(View.GONE);
    }

    private void fill(OnlineBookAdapter adapter, java.util.List<com.veltazo.pdf.models.OnlineBook> books,
            androidx.recyclerview.widget.RecyclerView list) {
        // The listener and books are set before the adapter is attached, so the first layout
        // already has both data and taps. Each list gets its own BookItemClickListener on the same
        // fragment.
        adapter.listener = new BookItemClickListener(fragment);
        adapter.setBooks(books);
        list.setAdapter(adapter);
    }
}
