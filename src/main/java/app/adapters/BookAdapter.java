/*
 * Shows a list of online books in a RecyclerView, either as a grid of covers with titles or as
 * rows with cover, title, author, subject and language. The host fills the adapter with setBooks
 * or setItems, sets gridMode before holders are created, and receives taps through listener.
 * onCreateViewHolder builds a holder for the current mode. onBindViewHolder loads each cover with
 * Glide from a URL derived from the book's id number, then attaches a click listener that hands
 * the book, its image view and that URL back to the host.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.BaseRequestOptions;
import com.veltazo.pdf.models.OnlineBook;

import app.databinding.RowListBinding;

import java.util.ArrayList;
import java.util.List;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import rows.RowGridBinding;

public final class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements onBindViewHolder casts back to OnlineBook, so anything else placed
     * here fails with ClassCastException on bind; setBooks refills this same list rather than
     * swapping it.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Read only in onCreateViewHolder, so a change affects holders created afterwards; holders
     * already built keep the layout they were inflated with.
     */
    public boolean gridMode;
    /**
     * May be null; both click listeners read it at click time, so a tap before it is set does
     * nothing.
     */
    public BookImageListener listener;

    /**
     * Holder for the grid layout, whose binding exposes the cover image and the title view.
     */
    public final static class GridViewHolder extends RecyclerView.ViewHolder {
        public final RowGridBinding binding;

        public GridViewHolder(RowGridBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public final static class ListViewHolder extends RecyclerView.ViewHolder {
        public final RowListBinding binding;

        public ListViewHolder(RowListBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Copies the incoming elements into items and redraws the whole list, so later changes to the
     * caller's list structure are not seen here.
     */
    public final void setBooks(List<OnlineBook> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /** setBooks under the name the book search calls. */
    public final void setItems(List<OnlineBook> list) {
        setBooks(list);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Each position gets its own view type.
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        OnlineBook mRepo = (OnlineBook) items.get(position);
        // Download timeout for the cover in milliseconds, the unit Glide's
        // HttpGlideUrlLoader.TIMEOUT uses, so 10000 means ten seconds.
        Integer num = 10000;
        if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            // The book's id number appears twice, once as the directory and once inside the file
            // name, so id 42 gives a path ending in 42/pg42.cover.medium.jpg.
            String imagePath = "https://www.gutenberg.org/cache/epub/" + mRepo.getId_num() + "/pg" + mRepo.getId_num()
                    + ".cover.medium.jpg";
            RequestManager requestManager = Glide.with(holder.itemView.getContext());
            // Builds a Drawable request through the request manager of the item view's context,
            // which ties the load to that context's lifecycle, and then applies the timeout
            // option.
            BaseRequestOptions requestOptions = (RequestBuilder) new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imagePath).h();
            RequestBuilder request = (RequestBuilder) requestOptions.set(HttpGlideUrlLoader.TIMEOUT, num);
            ImageFilterView imageFilterView = (ImageFilterView) gridViewHolder.binding.image;
            request.into(imageFilterView);
            ((TextView) gridViewHolder.binding.name).setText(mRepo.getTitle());
            ((ImageFilterView) gridViewHolder.binding.image).setTransitionName(mRepo.getId_num());
            // The listener captures this book and URL at bind time; binding the holder again
            // replaces it.
            holder.itemView.setOnClickListener(new GridClickListener(this, position, mRepo, gridViewHolder.binding, imagePath));
        } else if (holder instanceof ListViewHolder) {
            // Same cover load as the grid branch, but the list row also fills author, subject and
            // language.
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            String imagePath = "https://www.gutenberg.org/cache/epub/" + mRepo.getId_num() + "/pg" + mRepo.getId_num()
                    + ".cover.medium.jpg";
            RequestManager requestManager = Glide.with(holder.itemView.getContext());
            BaseRequestOptions requestOptions = (RequestBuilder) new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imagePath).h();
            RequestBuilder request = (RequestBuilder) requestOptions.set(HttpGlideUrlLoader.TIMEOUT, num);
            ImageView imageView = listViewHolder.binding.image;
            request.into(imageView);
            listViewHolder.binding.title.setText(mRepo.getTitle());
            listViewHolder.binding.author.setText(mRepo.getAuthor());
            listViewHolder.binding.genre.setText(mRepo.getSubject());
            listViewHolder.binding.language.setText(mRepo.getLanguage());
            listViewHolder.binding.image.setTransitionName(mRepo.getId_num());
            holder.itemView.setOnClickListener(new ListClickListener(this, position, mRepo, listViewHolder.binding, imagePath));
        }
    }

    /**
     * The viewType argument is not used: the layout comes from gridMode alone.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The grid layout needs the image and name views. missingId is moved forward before each
        // lookup so the exception names the first view not found, for example holder_document_name
        // when the image exists but the name does not.
        if (this.gridMode) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_document_grid_2, viewGroup, false);
            int missingId = R.id.holder_document_image;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBinder.findChildViewById(R.id.holder_document_image, view);
            if (imageFilterView != null) {
                missingId = R.id.holder_document_name;
                TextView textView = (TextView) ViewBinder.findChildViewById(R.id.holder_document_name, view);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    return new GridViewHolder(new RowGridBinding(constraintLayout, imageFilterView, textView));
                }
            }
            // Reached only when a required view is absent; the resource name of missingId goes
            // into the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // All nine ids must be present, checked in this order, but the card and the three textView
        // ids are only checked; the root and the other five views go into RowListBinding.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_document_list_2, viewGroup, false);
        int missingId = R.id.holder_list_author;
        TextView authorView = (TextView) ViewBinder.findChildViewById(R.id.holder_list_author, view);
        if (authorView != null) {
            missingId = R.id.holder_list_card;
            CardView cardView = (CardView) ViewBinder.findChildViewById(R.id.holder_list_card, view);
            if (cardView != null) {
                missingId = R.id.holder_list_genre;
                TextView genreView = (TextView) ViewBinder.findChildViewById(R.id.holder_list_genre, view);
                if (genreView != null) {
                    missingId = R.id.holder_list_image;
                    ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.holder_list_image, view);
                    if (imageView != null) {
                        missingId = R.id.holder_list_language;
                        TextView languageView = (TextView) ViewBinder.findChildViewById(R.id.holder_list_language, view);
                        if (languageView != null) {
                            missingId = R.id.holder_list_title;
                            TextView titleView = (TextView) ViewBinder.findChildViewById(R.id.holder_list_title, view);
                            if (titleView != null) {
                                missingId = R.id.textView;
                                if (((TextView) ViewBinder.findChildViewById(R.id.textView, view)) != null) {
                                    missingId = R.id.textView1;
                                    if (((TextView) ViewBinder.findChildViewById(R.id.textView1, view)) != null) {
                                        missingId = R.id.textView2;
                                        if (((TextView) ViewBinder.findChildViewById(R.id.textView2, view)) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            return new ListViewHolder(new RowListBinding(constraintLayout, authorView, genreView, imageView, languageView, titleView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Gets the tapped book, the image view showing its cover and the cover URL, from either
     * GridClickListener or ListClickListener.
     */
    public interface BookImageListener {
        void onBookImageClick(OnlineBook book, ImageView image, String imagePath);
    }
}
