/*
 * Navigates from an online book tap to the details destination. The book's fields go into a
 * Bundle, the full object is set as the view model's selectedBook, and the tapped image becomes
 * the shared element for the transition.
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

public final class BooksOpenDetailsListener implements OnlineBookAdapter.BookOpenListener {
    public final BooksFragment fragment;

    public BooksOpenDetailsListener(BooksFragment booksFragment) {
        this.fragment = booksFragment;
    }

    @Override
    public final void onBookOpen(OnlineBook onlineBook, ImageFilterView imageFilterView, String str) {
        Bundle bundle = new Bundle();
        Integer id = onlineBook.getId();
        // A null Integer id is written as 0.
        bundle.putInt("id", id != null ? id.intValue() : 0);
        bundle.putString("id_num", onlineBook.getId_num());
        bundle.putString("title", onlineBook.getTitle());
        bundle.putString("author", onlineBook.getAuthor());
        bundle.putString("genre", onlineBook.getSubject());
        bundle.putString("image_path", str);
        BooksFragment booksFragment = this.fragment;
        // Setting selectedBook before navigate means the selection is in place when navigation
        // begins.
        booksFragment.getViewModel().selectedBook = onlineBook;
        // The transition name hero_image is attached to the tapped ImageFilterView; the NavOptions
        // argument is null.
        NavHostFragment.findNavController(booksFragment).navigate(R.id.bookDetailsFragment, bundle, null, FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(imageFilterView, "hero_image")));
    }
}
