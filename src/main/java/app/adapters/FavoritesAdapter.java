/*
 * Shows favorite documents in a RecyclerView: each row gets the file name without extension, a
 * placeholder image picked from the extension and a line with the stored date and size. Taps are
 * not handled here; every bind attaches fresh listener objects that, on a tap, read this adapter's
 * listener field and report a removal or an icon click. Nothing in this class calls a notify
 * method, so code that edits the files list must notify the adapter itself. Row creation looks up
 * five required views in a fixed order and fails naming the first one absent.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import images.ImageLoader;
import app.databinding.FavoriteItemBinding;
import app.storage.Favorite;
import views.ViewBinder;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {
    /**
     * Backing list: onBindViewHolder reads it by position and getItemCount returns its size, so
     * both must see the same contents between notify calls.
     */
    public final ArrayList<Favorite> files = new ArrayList<>();
    /**
     * Stays null until a caller sets it; the click listeners check it on each tap, so a null value
     * makes the row and its button do nothing.
     */
    public FavoriteActionListener listener;

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, final int position) {
        Favorite favorite = files.get(position);

        holder.binding.title.setText(FilesKt.getNameWithoutExtension(new File(favorite.path)));

        String strPath = favorite.path;
        File favoriteFile = new File(strPath);

        String name = favoriteFile.getName();

        holder.binding.title.setSelected(true);

        // The suffix tests are case-sensitive because ignoreCase is false, so a name like
        // "Notes.PDF" matches no branch and no image load is made for that row; the first matching
        // branch wins.
        if (StringsKt.endsWith(name, ".pdf", false)) {
            ImageLoader.load(R.drawable.pdf_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    holder.binding.thumbnail);

        } else if (StringsKt.endsWith(name, ".docx", false) || StringsKt.endsWith(name, ".doc", false)) {
            ImageLoader.load(R.drawable.word_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    holder.binding.thumbnail);

        } else if (StringsKt.endsWith(name, ".xls", false) || StringsKt.endsWith(name, ".xlsx", false)) {
            ImageLoader.load(R.drawable.excel_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    holder.binding.thumbnail);

        } else if (StringsKt.endsWith(name, "ppt", false) || StringsKt.endsWith(name, "pptx", false)) {
            ImageLoader.load(R.drawable.ppt_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    holder.binding.thumbnail);
        } else if (StringsKt.endsWith(name, ".txt", false)) {
            ImageLoader.load(R.drawable.text_placeholder,
                    Glide.with(holder.itemView.getContext()),
                    holder.binding.thumbnail);
        }

        // The full path is unique per file, giving each thumbnail its own transition name; this is
        // the same view the icon listener hands to onItemIconClick.
        holder.binding.thumbnail.setTransitionName(new File(strPath).getPath());

        String s = "Last modified on " + favorite.formattedDate + ", Size " + favorite.formattedSize;

        holder.binding.lastModified.setText(s);

        // The whole row acts as the icon tap; the listener keeps the holder rather than the
        // position, so the position is looked up when tapped.
        holder.itemView.setOnClickListener(new FavoriteIconClickListener(this, holder, holder.binding));

        FavoriteButtonClickListener favoriteButtonClickListener = new FavoriteButtonClickListener(this, holder);

        holder.binding.button.setOnClickListener(favoriteButtonClickListener);
    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorites_row_item_new, parent, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception below names that view; e.g. with the button and card found but fav_pdf_iv
        // absent, the message names fav_pdf_iv.
        int missingId = R.id.button;
        Button button = (Button) ViewBinder.findView(R.id.button, itemView);

        if (button != null) {
            missingId = R.id.fav_holder_card;
            MaterialCardView materialCardView = (MaterialCardView) ViewBinder.findView(R.id.fav_holder_card, itemView);

            if (materialCardView != null) {
                missingId = R.id.fav_pdf_iv;
                ImageView favImage = (ImageView) ViewBinder.findView(R.id.fav_pdf_iv, itemView);

                if (favImage != null) {
                    missingId = R.id.recents_lastviewed_tv;
                    MaterialTextView lastViewedTv = (MaterialTextView) ViewBinder.findView(R.id.recents_lastviewed_tv, itemView);

                    if (lastViewedTv != null) {
                        missingId = R.id.recents_title_holder;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findView(R.id.recents_title_holder, itemView);

                        if (materialTextView != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // element must be one or this cast throws.
                            return new FavoriteViewHolder(new FavoriteItemBinding((ConstraintLayout) itemView, button, favImage, lastViewedTv, materialTextView));
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns missingId into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }


    public final static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public final FavoriteItemBinding binding;

        public FavoriteViewHolder(FavoriteItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Row callbacks; both methods receive the holder's c() value taken at tap time, and
     * onItemIconClick also gets the row's thumbnail.
     */
    public interface FavoriteActionListener {
        void onItemRemove(int index);

        void onItemIconClick(int index, ImageView iconImageView);
    }
}
