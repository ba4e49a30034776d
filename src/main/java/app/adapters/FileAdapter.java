/*
 * Shows FileItem documents in a RecyclerView, one FileRowBinding row each. Each row shows the name
 * without its extension, a "size, date" line and a placeholder image chosen by how the file name
 * ends. setItems replaces the whole list and redraws every row. onBindViewHolder attaches a row
 * click listener and a more-button listener, each built with this adapter and the bound position.
 */
package app.adapters;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding.FileRowBinding;
import images.ImageLoader;
import model.FileItem;
import kotlin.io.FilesKt;

import java.util.ArrayList;
import java.util.List;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class FileAdapter extends RecyclerView.Adapter {
   public FileActionListener listener;
   public final ArrayList items = new ArrayList<>();

   public FileAdapter() {
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new FileAdapter.FileViewHolder(FileRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FileViewHolder holder = (FileViewHolder) viewHolder;
      FileItem doc = (FileItem) items.get(position);
      String name = doc.file.getName();
      FileRowBinding binding = holder.binding;
      // Only the extension is dropped, so "report.pdf" shows as "report".
      binding.nameText.setText(FilesKt.getNameWithoutExtension(doc.file));
      binding.details.setText(doc.size + ", " + doc.date);
      View itemView = holder.itemView;
      ImageView imageView = binding.imageView;
      // Pick a placeholder thumbnail from the file extension
      if (StringsKt.endsWith(name, ".pdf", false)) {
         ImageLoader.loadResource(R.drawable.pdf_placeholder, Glide.with(itemView.getContext()), imageView);
      } else if (!StringsKt.endsWith(name, ".docx", false) && !StringsKt.endsWith(name, ".doc", false)) {
         if (!StringsKt.endsWith(name, ".xls", false) && !StringsKt.endsWith(name, ".xlsx", false)) {
            if (!StringsKt.endsWith(name, "ppt", false) && !StringsKt.endsWith(name, "pptx", false)) {
               if (StringsKt.endsWith(name, ".txt", false)) {
                  ImageLoader.loadResource(R.drawable.text_placeholder, Glide.with(itemView.getContext()), imageView);
               }
            } else {
               ImageLoader.loadResource(R.drawable.ppt_placeholder, Glide.with(itemView.getContext()), imageView);
            }
         } else {
            ImageLoader.loadResource(R.drawable.excel_placeholder, Glide.with(itemView.getContext()), imageView);
         }
      } else {
         ImageLoader.loadResource(R.drawable.word_placeholder, Glide.with(itemView.getContext()), imageView);
      }

      // The file path becomes the shared-element transition name, giving each file's image a name
      // that differs from every other file's.
      imageView.setTransitionName(doc.file.getPath());
      // Both listeners keep the position from bind time. The redraw after setItems rebinds the
      // rows, which brings those positions up to date.
      itemView.setOnClickListener(new FolderButtonClickListener(this, position));
      binding.moreButton.setOnClickListener(new FolderMenuClickListener(this, position, binding));
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   /**
    * Copies the given elements into items, so later changes to the caller's list are not seen, and
    * then redraws every row.
    */
   public final void setItems(List<FileItem> list) {
      ArrayList items = this.items;
      items.clear();
      items.addAll(list);
      notifyDataSetChanged();
   }

   public static final class FileViewHolder extends RecyclerView.ViewHolder {
      public final FileRowBinding binding;

      public FileViewHolder(FileRowBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }

   public interface FileActionListener {
      void onItemClick(ImageFilterView imageView, View view, int position);

      void onItemMore(int position);
   }
}
