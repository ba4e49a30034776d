/*
 * Lists FileEntry folders and offers a checkbox selection mode. A long press
 * (FolderLongClickListener) turns selectionEnabled on; row taps (ActionClickListener type 0) then
 * toggle entries, and deselecting the last one turns it off. Selection is kept both in each
 * entry's isSelected flag and in the static selectedItems list, next to the static LiveData flags
 * allSelected, hasSelection and selectionChanged, which every instance shares. A change to
 * selectionEnabled reaches the rows only when they are rebound.
 */
package app.adapters;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import views.ViewBinder;
import app.databinding.FolderItemBinding;
import me.zhanghai.android.fastscroll.PopupTextProvider;
import app.storage.FileEntry;

import java.util.ArrayList;
import java.util.List;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FolderSelectionAdapter extends RecyclerView.Adapter implements PopupTextProvider {
   /**
    * Static, so it outlives any one adapter. In the code here, only a single-row deselection in
    * ActionClickListener removes entries. Its entries are the same objects as those in items.
    */
   public static final ArrayList<FileEntry> selectedItems = new ArrayList<>();
   /**
    * All three start FALSE. allSelected gets TRUE when selectedItems reaches the row count,
    * hasSelection follows entering and leaving selection mode, and selectionChanged gets TRUE on
    * each change.
    */
   public static final MutableLiveData<Boolean> allSelected = new MutableLiveData<>(Boolean.FALSE);
   public static final MutableLiveData<Boolean> hasSelection = new MutableLiveData<>(Boolean.FALSE);
   public static final MutableLiveData<Boolean> selectionChanged = new MutableLiveData<>(Boolean.FALSE);
   public FolderSelectionListener listener;
   /**
    * Read by onBindViewHolder and ActionClickListener. Setting it does not redraw anything, so
    * rows change only after a rebind such as notifyDataChanged.
    */
   public boolean selectionEnabled;
   public final ArrayList items = new ArrayList<>();
   public final Context context;

   public FolderSelectionAdapter(Context context) {
      this.context = context;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_row_item_2, parent, false);
      // id of the view that is checked next, reported if it is missing
      int missingId = R.id.folder_created;
      // Same lookup chain as in FolderAdapter: missingId names the first required child that is
      // absent. Here the checkbox is also kept in the binding.
      MaterialTextView folderCreated = (MaterialTextView) ViewBinder.findChildViewById(R.id.folder_created, view);
      if (folderCreated != null) {
         missingId = R.id.folder_image;
         ImageFilterView folderImage = (ImageFilterView) ViewBinder.findChildViewById(R.id.folder_image, view);
         if (folderImage != null) {
            missingId = R.id.folder_name;
            MaterialTextView folderName = (MaterialTextView) ViewBinder.findChildViewById(R.id.folder_name, view);
            if (folderName != null) {
               missingId = R.id.imageFilterView;
               ImageFilterView imageFilterView = (ImageFilterView) ViewBinder.findChildViewById(R.id.imageFilterView, view);
               if (imageFilterView != null) {
                  missingId = R.id.item_checkbox;
                  ImageView checkbox = (ImageView) ViewBinder.findChildViewById(R.id.item_checkbox, view);
                  if (checkbox != null) {
                     ConstraintLayout layout = (ConstraintLayout) view;
                     FolderItemBinding binding = new FolderItemBinding(layout, folderCreated, folderImage, folderName, imageFilterView, checkbox);
                     return new FolderSelectionAdapter.FolderSelectionViewHolder(binding);
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FolderSelectionViewHolder holder = (FolderSelectionViewHolder) viewHolder;
      ArrayList items = this.items;
      FileEntry entry = (FileEntry) items.get(position);
      FolderItemBinding binding = holder.binding;
      binding.folderName.setText(entry.name);
      // The localized createdOn label and the date are placed on two lines.
      binding.folderCreated.setText(context.getString(R.string.createdOn) + "\n" + entry.dateCreated);
      binding.imageFilterView.setOnClickListener(new FolderCardClickListener(this, holder, binding));
      ImageView checkbox = binding.checkbox;
      // In selection mode the checkbox takes the place of the card button. The checkbox is VISIBLE
      // and imageFilterView is INVISIBLE, so it keeps its space. Otherwise the checkbox is GONE.
      if (selectionEnabled) {
         checkbox.setVisibility(0);
         binding.imageFilterView.setVisibility(4);
         // The checked state is read from the entry's flag, so a redraw restores each row's state.
         checkbox.setSelected(((FileEntry) items.get(position)).isSelected);
      } else {
         checkbox.setVisibility(8);
         binding.imageFilterView.setVisibility(0);
      }

      View itemView = holder.itemView;
      // The holder is passed as data so a tap can flip this row's checkbox directly, without a
      // redraw.
      itemView.setOnClickListener(new ActionClickListener(this, position, holder, 0));
      itemView.setOnLongClickListener(new FolderLongClickListener(this, position));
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
    * Replaces the rows and redraws. The new entries' isSelected flags and the static selectedItems
    * list are left as they are.
    */
   public final void setItems(List<FileEntry> list) {
      ArrayList items = this.items;
      items.clear();
      items.addAll(list);
      notifyDataSetChanged();
   }

   /** The listed folders, for clearing their selection. */
   public final List<FileEntry> getPositionsAny() {
      return (List<FileEntry>) items;
   }

   /**
    * Does not redraw; rows show the new mode only after a rebind such as notifyDataChanged.
    */
   public final void setSelectionEnabled(boolean enabled) {
      selectionEnabled = enabled;
   }

   public final void setFolderSelectionListener(FolderSelectionListener listener) {
      this.listener = listener;
   }

   /** The same as setItems, as the folder dialogs name it. */
   public final void submitList(List<FileEntry> list) {
      setItems(list);
   }

   /** Redraws every row. */

   public final void notifyDataChanged() {
      notifyDataSetChanged();
   }

   public interface FolderSelectionListener {

      void onItemClick(ImageFilterView imageView, View view, int position);

      void onItemSelected(int position);
   }

   public static final class FolderSelectionViewHolder extends RecyclerView.ViewHolder {
      public final FolderItemBinding binding;

      public FolderSelectionViewHolder(FolderItemBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
