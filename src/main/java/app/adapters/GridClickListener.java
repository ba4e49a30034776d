/*
 * Click handler for a grid book cell that passes the bound book, its cover ImageFilterView and the
 * cover URL to the BookAdapter's listener. The listener is read at click time rather than at
 * construction, so one set after binding still gets the tap, and a null listener makes the tap do
 * nothing.
 */
package app.adapters;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.veltazo.pdf.models.OnlineBook;

import rows.RowGridBinding;

public final class GridClickListener implements View.OnClickListener {
    public final BookAdapter adapter;
    public final OnlineBook book;
    public final RowGridBinding binding;
    public final String imagePath;

    public GridClickListener(BookAdapter adapter, int position, OnlineBook book, RowGridBinding binding, String imagePath) {
        this.adapter = adapter;
        this.book = book;
        this.binding = binding;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View view) {
        BookAdapter adapter = this.adapter;
        OnlineBook book = this.book;
        RowGridBinding binding = this.binding;
        String imagePath = this.imagePath;
        BookAdapter.BookImageListener bookImageListener = adapter.listener;
        if (bookImageListener != null) {
            ImageFilterView imageFilterView = (ImageFilterView) binding.image;
            bookImageListener.onBookImageClick(book, imageFilterView, imagePath);
        }
    }
}
