/*
 * Shows SuggestionItem rows with a thumbnail bitmap loaded through Glide, the file name without
 * its extension, a "date, size" line and an action button. The row binding is built by hand from
 * suggestions_row_item. The button gets an ActionClickListener of type 1, which passes the
 * position and the button to SuggestionListener.onActionClick when a listener is set. setItems and
 * p both replace the whole list and redraw.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewBinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import model.FileItem;
import model.SuggestionItem;
import kotlin.io.FilesKt;
import widgets.SuggestionRowBinding;

import java.util.ArrayList;
import java.util.List;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class SuggestionAdapter extends RecyclerView.Adapter {
   public SuggestionListener listener;
   public final ArrayList items = new ArrayList<>();

   public SuggestionAdapter() {
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestions_row_item, parent, false);
      // id of the view that is checked next, reported if it is missing
      int missingId = R.id.filledButton;
      Button filledButton = (Button) ViewBinder.findChildViewById(R.id.filledButton, view);
      if (filledButton != null) {
         missingId = R.id.sggestions_holder_card;
         MaterialCardView card = (MaterialCardView) ViewBinder.findChildViewById(R.id.sggestions_holder_card, view);
         if (card != null) {
            missingId = R.id.suggestions_image_holder;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.suggestions_image_holder, view);
            if (imageView != null) {
               missingId = R.id.suggestions_subtitle;
               TextView subtitle = (TextView) ViewBinder.findChildViewById(R.id.suggestions_subtitle, view);
               if (subtitle != null) {
                  missingId = R.id.suggestions_title_holder;
                  MaterialTextView title = (MaterialTextView) ViewBinder.findChildViewById(R.id.suggestions_title_holder, view);
                  if (title != null) {
                     // The root is cast to ConstraintLayout, so a layout with another root type
                     // fails with ClassCastException.
                     ConstraintLayout layout = (ConstraintLayout) view;
                     SuggestionRowBinding binding = new SuggestionRowBinding(layout, filledButton, card, imageView, subtitle, title);
                     return new SuggestionAdapter.SuggestionViewHolder(binding);
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SuggestionViewHolder holder = (SuggestionViewHolder) viewHolder;
      SuggestionItem suggestionItem = (SuggestionItem) items.get(position);
      SuggestionRowBinding binding = holder.binding;
      ((MaterialTextView) binding.title).setSelected(true);
      RequestManager requestManager = Glide.with(holder.itemView.getContext());
      Bitmap thumbnail = suggestionItem.thumbnail;
      // A Glide request for a Drawable is built from the item's in-memory thumbnail bitmap. It is
      // then loaded into the row's image view with a DiskCacheStrategy option applied.
      RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.o, requestManager, Drawable.class, requestManager.p).z(thumbnail);
      requestBuilder.apply((RequestOptions) new RequestOptions().d(DiskCacheStrategy.a)).into((ImageView) binding.imageView);
      TextView title = (MaterialTextView) binding.title;
      FileItem file = suggestionItem.file;
      title.setText(FilesKt.getNameWithoutExtension(file.file));
      ((TextView) binding.subtitle).setText(file.date + ", " + file.size);
      ((Button) binding.filledButton).setOnClickListener(new ActionClickListener(this, position, binding, 1));
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   /**
    * Copies the given elements into items and redraws every row; later changes to the caller's
    * list are not seen.
    */
   public final void setItems(List<SuggestionItem> list) {
      ArrayList items = this.items;
      items.clear();
      items.addAll(list);
      notifyDataSetChanged();
   }

   /** setItems under the name the For you actions call. */
   public final void p(List<SuggestionItem> list) {
      setItems(list);
   }

   public interface SuggestionListener {
      void onActionClick(int position, Button button);
   }

   public static final class SuggestionViewHolder extends RecyclerView.ViewHolder {
      public final SuggestionRowBinding binding;

      public SuggestionViewHolder(SuggestionRowBinding binding) {
         super((ConstraintLayout) binding.rootView);
         this.binding = binding;
      }
   }
}
