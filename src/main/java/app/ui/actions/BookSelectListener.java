/*
 * Reacts to a book tap by filling a Bundle with the book's id, id_num, title, author, subject
 * (under genre) and image path. It then sets the book as the view model's selection and navigates
 * to bookDetailsFragment, animating the cover image.
 */
package app.ui.actions;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import app.adapters.OnlineBookAdapter;
import com.veltazo.pdf.fragments.BooksFragment;
import com.veltazo.pdf.models.OnlineBook;

import kotlin.Pair;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class BookSelectListener implements OnlineBookAdapter.BookOpenListener {
    public final BooksFragment fragment;

    public BookSelectListener(BooksFragment booksFragment) {
        this.fragment = booksFragment;
    }

    @Override
    public final void onBookOpen(OnlineBook onlineBook, ImageFilterView imageFilterView, String str) {
        Bundle bundle = new Bundle();
        Integer id = onlineBook.getId();
        // A missing id becomes 0 rather than an absent key.
        bundle.putInt("id", id != null ? id.intValue() : 0);
        bundle.putString("id_num", onlineBook.getId_num());
        bundle.putString("title", onlineBook.getTitle());
        bundle.putString("author", onlineBook.getAuthor());
        bundle.putString("genre", onlineBook.getSubject());
        bundle.putString("image_path", str);
        BooksFragment booksFragment = this.fragment;
        // The selection is stored before navigate is called, so it is already set when the
        // destination starts.
        booksFragment.getViewModel().selectedBook = onlineBook;
        // The cover view and the name hero_image form the shared-element pair; no NavOptions are
        // passed.
        NavHostFragment.findNavController(booksFragment).navigate(R.id.bookDetailsFragment, bundle, null, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(imageFilterView, "hero_image")));
    }
}
