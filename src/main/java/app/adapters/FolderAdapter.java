/*
 * Lists FileEntry folders with a name and a "Created on" line, building each row's
 * FolderRowBinding by hand from the folder_row_item layout. Tapping a row calls the listener's
 * onItemMore. Tapping the row's imageFilterView calls onItemClick with two of the row's image
 * views. Both click handlers hold this adapter and the bound position, and do nothing while
 * listener is null. setItems and setFolders both replace the list and redraw.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewBinder;
import parallax.pdf.word.all.document.reader.viewer.office.databinding.FolderRowBinding;
import app.storage.FileEntry;

import java.util.ArrayList;
import java.util.List;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FolderAdapter extends RecyclerView.Adapter {
   public FolderListener listener;
   public final ArrayList items = new ArrayList<>();

   public FolderAdapter() {
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_row_item, parent, false);
      // id of the view that is checked next, reported if it is missing
      int missingId = R.id.folder_created;
      // Required children are looked up one after another, and missingId is updated before each
      // lookup, so the exception names the first id not found. For example, if folder_name is
      // absent, the message carries folder_name's resource name.
      TextView folderCreated = (TextView) ViewBinder.findChildViewById(R.id.folder_created, view);
      if (folderCreated != null) {
         missingId = R.id.folder_image;
         ImageFilterView folderImage = (ImageFilterView) ViewBinder.findChildViewById(R.id.folder_image, view);
         if (folderImage != null) {
            missingId = R.id.folder_name;
            TextView folderName = (TextView) ViewBinder.findChildViewById(R.id.folder_name, view);
            if (folderName != null) {
               missingId = R.id.imageFilterView;
               ImageFilterView imageFilterView = (ImageFilterView) ViewBinder.findChildViewById(R.id.imageFilterView, view);
               if (imageFilterView != null) {
                  missingId = R.id.item_checkbox;
                  // item_checkbox must be present in the layout, although the binding does not
                  // keep it.
                  if (ViewBinder.findChildViewById(R.id.item_checkbox, view) != null) {
                     // The root is cast to ConstraintLayout, so a layout with any other root type
                     // fails with ClassCastException.
                     ConstraintLayout layout = (ConstraintLayout) view;
                     FolderRowBinding binding = new FolderRowBinding(layout, folderCreated, folderImage, folderName, imageFilterView);
                     return new FolderAdapter.FolderViewHolder(binding);
                  }
               }
            }
         }
      }
      // Reached only when one of the lookups above returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FolderViewHolder holder = (FolderViewHolder) viewHolder;
      FileEntry entry = (FileEntry) items.get(position);
      FolderRowBinding binding = holder.binding;
      binding.folderName.setText(entry.name);
      binding.folderCreated.setText("Created on " + entry.dateCreated);
      // Each listener keeps the position from bind time; the redraw in setItems rebinds every row.
      holder.itemView.setOnClickListener(new FolderClickListener(this, position));
      binding.imageFilterView.setOnClickListener(new FolderImageClickListener(this, position, binding));
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   /**
    * Copies the given elements into items, so later changes to the caller's list are not seen, and
    * redraws every row.
    */
   public final void setItems(List<FileEntry> list) {
      ArrayList items = this.items;
      items.clear();
      items.addAll(list);
      notifyDataSetChanged();
   }

   /** The same as setItems, as the folder search names it. */
   public final void setFolders(List<FileEntry> list) {
      setItems(list);
   }

   public static final class FolderViewHolder extends RecyclerView.ViewHolder {

      public final FolderRowBinding binding;

      public FolderViewHolder(FolderRowBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }

   public interface FolderListener {
      void onItemClick(ImageFilterView imageView, View view, int position);

      void onItemMore(int position);
   }
}
