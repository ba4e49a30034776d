/*
 * Click handler for the image button on a FolderAdapter row. At click time it reads the adapter's
 * listener; if one is set, it calls onItemClick with that row's imageFilterView, its folderImage
 * and the position fixed at bind time. The binding belongs to the holder that was bound, so the
 * views passed are that row's.
 */
package app.adapters;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import parallax.pdf.word.all.document.reader.viewer.office.databinding.FolderRowBinding;


public final class FolderImageClickListener implements View.OnClickListener {
   public final FolderAdapter owner;
   public final int position;
   public final FolderRowBinding binding;

   public FolderImageClickListener(FolderAdapter owner, int position, FolderRowBinding binding) {
      this.owner = owner;
      this.position = position;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      FolderAdapter.FolderListener listener = owner.listener;
      if (listener != null) {
         ImageFilterView imageFilterView = binding.imageFilterView;
         ImageFilterView folderImage = binding.folderImage;
         listener.onItemClick(imageFilterView, folderImage, position);
      }
   }
}
