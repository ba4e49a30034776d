/*
 * Shows recently viewed documents: each row gets the file name without extension, a "Last viewed
 * on" line from the entry's access time, and a placeholder picked by extension. Each bind attaches
 * two listeners, one on the button that reports an open and one on the cross that reports a
 * removal, both reading this adapter's listener when tapped. The adapter never notifies itself, so
 * code that edits the files list must call the notify methods. Row creation checks six required
 * views in order and throws naming the first one missing.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import images.ImageLoader;
import app.databinding.RecentItemBinding;
import app.repository.Repository;
import app.storage.FavoriteEntry;
import views.ViewBinder;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class RecentsAdapter extends RecyclerView.Adapter<RecentsAdapter.RecentViewHolder> {
    /**
     * Entries are FavoriteEntry values read by position during binding; getItemCount returns the
     * list's size.
     */
    public final ArrayList<FavoriteEntry> files = new ArrayList<>();
    /**
     * Null until a caller sets it; both row listeners check it on each tap, so a null value makes
     * the button and cross inert.
     */
    public RecentsActionListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecentViewHolder holder, final int position) {
        FavoriteEntry recent = files.get(position);

        // Shows the bare name, e.g. a path ending in "scan.docx" displays "scan".
        holder.binding.title.setText(FilesKt.getNameWithoutExtension(new File(recent.path)));

        String name = new File(recent.path).getName();

        holder.binding.title.setSelected(true);

        // accessTime is formatted by Repository.formatDate and appended, giving "Last viewed on
        // <formatted date>".
        String dateFormatted = Repository.formatDate(recent.accessTime);
        String s = "Last viewed on ".concat(dateFormatted);
        holder.binding.lastViewed.setText(s);


        // Suffix tests are case-sensitive and the first match wins; a name matching none gets no
        // image load in this bind.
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

        // Both listeners keep the holder, not the position, so the index they report is read from
        // the holder when tapped.
        RecentItemClickListener openListener = new RecentItemClickListener(this, holder);

        holder.binding.button.setOnClickListener(openListener);

        RecentRemoveClickListener removeListener = new RecentRemoveClickListener(this, holder);

        holder.binding.cross.setOnClickListener(removeListener);
    }

    @NonNull
    @Override
    public RecentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recents_row_item_new, parent, false);
        // missingId holds the id being looked up, so the exception names the first absent view;
        // e.g. if the button and imageView2 are found but recents_holder_card is not, the message
        // names recents_holder_card.
        int missingId = R.id.button;
        Button btn = (Button) ViewBinder.findView(R.id.button, inflate);
        if (btn != null) {
            missingId = R.id.imageView2;
            ImageView imageView = (ImageView) ViewBinder.findView(R.id.imageView2, inflate);
            if (imageView != null) {
                missingId = R.id.recents_holder_card;
                MaterialCardView materialCardView = (MaterialCardView) ViewBinder.findView(R.id.recents_holder_card, inflate);
                if (materialCardView != null) {
                    missingId = R.id.recents_holder_cross;
                    ImageView crossImage = (ImageView) ViewBinder.findView(R.id.recents_holder_cross, inflate);
                    if (crossImage != null) {
                        missingId = R.id.recents_lastviewed_tv;
                        TextView lastViewedText = (TextView) ViewBinder.findView(R.id.recents_lastviewed_tv, inflate);
                        if (lastViewedText != null) {
                            missingId = R.id.recents_title_holder;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findView(R.id.recents_title_holder, inflate);
                            if (materialTextView != null) {
                                // The root must be a ConstraintLayout for this cast; the found
                                // views are passed in the order they were looked up, without the
                                // card.
                                return new RecentViewHolder(new RecentItemBinding((ConstraintLayout) inflate, btn, imageView, crossImage, lastViewedText, materialTextView));
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName gives the readable name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    public final static class RecentViewHolder extends RecyclerView.ViewHolder {
        public final RecentItemBinding binding;

        public RecentViewHolder(RecentItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * onItemOpen comes from the button and onItemRemove2 from the cross; both receive the holder's
     * c() value taken at tap time.
     */
    public interface RecentsActionListener {
        void onItemOpen(int index);

        void onItemRemove2(int index);
    }

}
