/*
 * Shows online books as a cover image loaded by Glide and a title, and reports a row tap through
 * BookOpenListener with the book, its cover view and the cover URL. Books enter only through
 * setBooks, which replaces the whole list and redraws everything. Row creation checks two required
 * views in order and throws naming the first missing one.
 */
package app.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veltazo.pdf.models.OnlineBook;

import views.ViewBinder;
import bindings.BookItemBinding;

import java.util.ArrayList;
import java.util.List;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class OnlineBookAdapter extends RecyclerView.Adapter<OnlineBookAdapter.BookViewHolder> {
    /**
     * Filled only by setBooks; positions in onBindViewHolder and getItemCount index this list.
     */
    public final ArrayList<OnlineBook> arraylist = new ArrayList<>();
    /**
     * Read by BookClickListener at tap time; while null, taps on books do nothing.
     */
    public BookOpenListener listener;

    // Every position is reported as its own view type.
    @Override
    public int getItemViewType(int pos) {
        return pos;
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {
        OnlineBook oBook = arraylist.get(position);
        // The cover address is built from the book's id_num, inserted twice into a fixed pattern;
        // the same string is later handed to the click listener, so the receiver gets exactly the
        // address loaded here.
        String url = "https://www.gutenberg.org/cache/epub/" + (oBook.getId_num()) + "/pg" + (oBook.getId_num()) + ".cover.medium.jpg";
        Log.i("BOOK_TAG", "onBindViewHolder: " + url);

        // Glide's timeout is in milliseconds, so 10000 lets the cover request run up to 10
        // seconds.
        Glide.with(holder.itemView.getContext())
                .load(url).h()
                .timeout(10000)
                .into((ImageFilterView) holder.binding.documentImage);

        ((TextView) holder.binding.documentName).setText(oBook.getTitle());
        ((ImageFilterView) holder.binding.documentImage).setTransitionName(oBook.getId_num());
        // The listener is built with the book and URL of this bind, so a tap always reports the
        // book shown when the row was last bound.
        holder.itemView.setOnClickListener(new BookClickListener(this, position, oBook, holder, url));
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.row_item_book_1, viewGroup, false);

        // missingId tracks the id being looked up, so the exception names whichever of the two
        // views was not found first.
        int missingId = R.id.holder_document_image;
        ImageFilterView documentImage = (ImageFilterView) ViewBinder.findView(R.id.holder_document_image, view);

        if (documentImage != null) {
            missingId = R.id.holder_document_name;
            TextView documentName = (TextView) ViewBinder.findView(R.id.holder_document_name, view);

            if (documentName != null) {
                return new BookViewHolder(new BookItemBinding((ConstraintLayout) view, documentImage, documentName));
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The given list's items are copied into the adapter's own list, so later edits to the
     * caller's list do not show until setBooks is called again; passing null throws from addAll
     * after the old items are already cleared.
     */
    public final void setBooks(List<OnlineBook> list) {
        ArrayList<OnlineBook> arrayList = this.arraylist;
        arrayList.clear();
        arrayList.addAll(list);
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }


    public static final class BookViewHolder extends RecyclerView.ViewHolder {
        public final BookItemBinding binding;

        public BookViewHolder(BookItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public interface BookOpenListener {
        void onBookOpen(OnlineBook repo, ImageFilterView view, String url);
    }
}
