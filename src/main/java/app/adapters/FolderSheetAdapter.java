/*
 * Lists FileEntry folders by name only, in folder_sheet_row_item rows whose binding is built by
 * hand. FolderSheetClickListener reports the position of a tapped row to FolderSheetListener.
 * setItems and submitFolders replace the whole list and redraw. getSectionTitle returns an empty
 * string for every fast-scroll popup.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import parallax.pdf.word.all.document.reader.viewer.office.databinding.FolderSheetRowBinding;
import views.ViewBinder;
import me.zhanghai.android.fastscroll.PopupTextProvider;
import app.storage.FileEntry;

import java.util.ArrayList;
import java.util.List;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FolderSheetAdapter extends RecyclerView.Adapter implements PopupTextProvider {
   public FolderSheetListener listener;
   public final ArrayList items = new ArrayList<>();

   public FolderSheetAdapter() {
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_sheet_row_item, parent, false);
      // id of the view that is checked next, reported if it is missing
      int missingId = R.id.folder_image;
      // Only folder_image and folder_name are required. missingId holds the id being looked up, so
      // the exception names whichever is absent.
      ImageFilterView folderImage = (ImageFilterView) ViewBinder.findChildViewById(R.id.folder_image, view);
      if (folderImage != null) {
         missingId = R.id.folder_name;
         TextView folderName = (TextView) ViewBinder.findChildViewById(R.id.folder_name, view);
         if (folderName != null) {
            // The root is cast to ConstraintLayout, so a layout with another root type fails with
            // ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) view;
            FolderSheetRowBinding binding = new FolderSheetRowBinding(layout, folderImage, folderName);
            return new FolderSheetAdapter.FolderSheetViewHolder(binding);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FolderSheetViewHolder holder = (FolderSheetViewHolder) viewHolder;
      FileEntry entry = (FileEntry) items.get(position);
      ((TextView) holder.binding.folderName).setText(entry.name);
      // The position is fixed at bind time; the redraw after setItems rebinds every row, keeping
      // it in step.
      holder.itemView.setOnClickListener(new FolderSheetClickListener(this, position));
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   @Override
   public final String getSectionTitle(int position) {
      return "";
   }

   /**
    * Copies the given elements into items and redraws every row; later changes to the caller's
    * list are not seen.
    */
   public final void setItems(List<FileEntry> list) {
      ArrayList items = this.items;
      items.clear();
      items.addAll(list);
      notifyDataSetChanged();
   }

   /** The same as setItems, as the search screen's new-folder dialog names it. */
   public final void submitFolders(List<FileEntry> list) {
      setItems(list);
   }

   public static final class FolderSheetViewHolder extends RecyclerView.ViewHolder {

      public final FolderSheetRowBinding binding;

      public FolderSheetViewHolder(FolderSheetRowBinding binding) {
         super((ConstraintLayout) binding.rootView);
         this.binding = binding;
      }
   }

   public interface FolderSheetListener {
      void onItemClick(int position);
   }
}
