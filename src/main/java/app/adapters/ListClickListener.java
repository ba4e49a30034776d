/*
 * Click handler for a list book row that hands the bound book, its cover ImageView and the cover
 * URL to the BookAdapter's listener. The listener is looked up on each click, so a tap with no
 * listener set is ignored.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import com.veltazo.pdf.models.OnlineBook;

import app.databinding.RowListBinding;

public final class ListClickListener implements View.OnClickListener {
    public final BookAdapter adapter;
    public final OnlineBook book;
    public final RowListBinding binding;
    public final String imagePath;

    public ListClickListener(BookAdapter adapter, int position, OnlineBook book, RowListBinding binding, String imagePath) {
        this.adapter = adapter;
        this.book = book;
        this.binding = binding;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View view) {
        BookAdapter adapter = this.adapter;
        OnlineBook book = this.book;
        RowListBinding binding = this.binding;
        String imagePath = this.imagePath;
        BookAdapter.BookImageListener bookImageListener = adapter.listener;
        if (bookImageListener != null) {
            ImageView imageView = binding.image;
            bookImageListener.onBookImageClick(book, imageView, imagePath);
        }
    }
}
