/*
 * Long-press handler that turns on selection mode in a FolderSelectionAdapter, starting with the
 * pressed row. It marks that entry selected, adds it to the static selectedItems unless it is
 * already there, passes TRUE to hasSelection and selectionChanged, and redraws every row so the
 * checkboxes appear. Returning true consumes the long press, so no click follows it.
 */
package app.adapters;

import android.view.View;

import app.storage.FileEntry;

import java.util.ArrayList;

public final class FolderLongClickListener implements View.OnLongClickListener {
   public final FolderSelectionAdapter owner;
   public final int position;

   public FolderLongClickListener(FolderSelectionAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final boolean onLongClick(View view) {
      FolderSelectionAdapter owner = this.owner;
      FolderSelectionAdapter.hasSelection.j(Boolean.TRUE);
      ArrayList items = owner.items;
      ((FileEntry) items.get(position)).isSelected = true;

      if (!FolderSelectionAdapter.selectedItems.contains(items.get(position))) {
         FolderSelectionAdapter.selectedItems.add((FileEntry) items.get(position));
      }
      FolderSelectionAdapter.selectionChanged.j(Boolean.TRUE);
      owner.selectionEnabled = true;
      owner.notifyDataSetChanged();
      return true;
   }
}
