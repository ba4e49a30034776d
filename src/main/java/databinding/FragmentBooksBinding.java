/*
 * Holds the Books tab's views as plain final fields, handed in already found rather than looked up
 * here. BooksObserver gives each of the three lists its adapter and data, then hides booksProgress
 * once the catalogue flag turns true. The view-all links can take an IndexedClickListener.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Books tab (fragment_books): its three book lists, their "view all" links and the progress
 * shown while the catalogue is imported.
 */
public final class FragmentBooksBinding {
    public final ConstraintLayout root;
    public final NestedScrollView booksNestedScroll;
    public final ProgressBar booksProgress;
    public final RecyclerView rvClassicBooks;
    public final RecyclerView rvFeaturedBooks;
    public final RecyclerView rvLibraryBooks;
    public final TextView tvClassicViewAll;
    public final TextView tvFeaturedViewAll;
    public final TextView tvLibraryViewAll;
    public final TextView tvYourLibrary;

    /**
     * Stores each view exactly as given, with no lookups or checks. A null argument stays null in
     * its field, so the caller must pass views found in fragment_books.
     */
    public FragmentBooksBinding(ConstraintLayout root, NestedScrollView booksNestedScroll, ProgressBar booksProgress,
            RecyclerView rvClassicBooks, RecyclerView rvFeaturedBooks, RecyclerView rvLibraryBooks,
            TextView tvClassicViewAll, TextView tvFeaturedViewAll, TextView tvLibraryViewAll, TextView tvYourLibrary) {
        this.root = root;
        this.booksNestedScroll = booksNestedScroll;
        this.booksProgress = booksProgress;
        this.rvClassicBooks = rvClassicBooks;
        this.rvFeaturedBooks = rvFeaturedBooks;
        this.rvLibraryBooks = rvLibraryBooks;
        this.tvClassicViewAll = tvClassicViewAll;
        this.tvFeaturedViewAll = tvFeaturedViewAll;
        this.tvLibraryViewAll = tvLibraryViewAll;
        this.tvYourLibrary = tvYourLibrary;
    }
}
