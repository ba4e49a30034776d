/*
 * Forwards a tap on one online-book row to the adapter's BookOpenListener, passing the book, its
 * cover view and the cover URL captured when the row was bound. The adapter's listener is read at
 * tap time, so one set after binding still gets the tap, and with none set the tap does nothing.
 */
package app.adapters;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.veltazo.pdf.models.OnlineBook;

public final class BookClickListener implements View.OnClickListener {
    public final OnlineBookAdapter adapter;
    public final OnlineBook book;
    public final OnlineBookAdapter.BookViewHolder holder;
    public final String imagePath;

    public BookClickListener(OnlineBookAdapter adapter, int index, OnlineBook book, OnlineBookAdapter.BookViewHolder holder, String imagePath) {
        this.adapter = adapter;
        this.book = book;
        this.holder = holder;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View view) {
        OnlineBookAdapter adapter = this.adapter;
        OnlineBook book = this.book;
        OnlineBookAdapter.BookViewHolder holder = this.holder;
        String imagePath = this.imagePath;

        OnlineBookAdapter.BookOpenListener onBookOpenListener = adapter.listener;

        if (onBookOpenListener != null) {
            // This is the same cover view that got the book's id as its transition name during
            // binding, so the receiver gets the view tied to that book.
            ImageFilterView image = (ImageFilterView) holder.binding.documentImage;
            onBookOpenListener.onBookOpen(book, image, imagePath);
        }
    }
}
