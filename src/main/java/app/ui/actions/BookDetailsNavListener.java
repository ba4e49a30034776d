/*
 * Click listener that moves the fragment's navigation back one step, but only while
 * bookDetailsFragment is the current destination.
 */
package app.ui.actions;

import android.view.View;

import com.veltazo.pdf.fragments.BookDetailsFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import kotlin.jvm.internal.Intrinsics;

public final class BookDetailsNavListener implements View.OnClickListener {
    public final BookDetailsFragment fragment;

    public BookDetailsNavListener(BookDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int DEFAULT_FLAGS = BookDetailsFragment.DEFAULT_FLAGS ;
        BookDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getCurrentDestination can return null, and that case is treated like any other
        // destination.
        NavDestination f = NavHostFragment.findNavController(fragment).getCurrentDestination();
        boolean z = false;
        if (f != null && f.id == R.id.bookDetailsFragment) {
            z = true;
        }
        // Checking the id first means a second tap after navigation has already left
        // bookDetailsFragment does nothing instead of popping another screen.
        if (z) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
