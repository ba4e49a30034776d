/*
 * Opens the book details screen when an online book is tapped. It packs the book's fields and the
 * image path into a Bundle, stores the book on the fragment's view model, and navigates with a
 * shared-element transition from the tapped cover image.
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

public final class BookItemClickListener implements OnlineBookAdapter.BookOpenListener {
    public final BooksFragment fragment;

    public BookItemClickListener(BooksFragment booksFragment) {
        this.fragment = booksFragment;
    }

    @Override
    public final void onBookOpen(OnlineBook onlineBook, ImageFilterView imageFilterView, String str) {
        Bundle bundle = new Bundle();
        Integer id = onlineBook.getId();
        // A null id is sent as 0, so the details destination always finds an int under the id key.
        bundle.putInt("id", id != null ? id.intValue() : 0);
        bundle.putString("id_num", onlineBook.getId_num());
        bundle.putString("title", onlineBook.getTitle());
        bundle.putString("author", onlineBook.getAuthor());
        bundle.putString("genre", onlineBook.getSubject());
        bundle.putString("image_path", str);
        BooksFragment booksFragment = this.fragment;
        // The view model gets the whole OnlineBook before navigation starts, while the Bundle
        // carries only the listed fields.
        booksFragment.getViewModel().selectedBook = onlineBook;
        // The tapped ImageFilterView is paired with the transition name hero_image for the
        // shared-element animation.
        NavHostFragment.findNavController(booksFragment).navigate(R.id.bookDetailsFragment, bundle, null, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(imageFilterView, "hero_image")));
    }
}
