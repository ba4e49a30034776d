/*
 * Row click handler for FolderSheetAdapter: it reads the adapter's listener at click time and, if
 * one is set, passes it the position bound with the row.
 */
package app.adapters;

import android.view.View;

public final class FolderSheetClickListener implements View.OnClickListener {
   public final FolderSheetAdapter owner;
   public final int position;

   public FolderSheetClickListener(FolderSheetAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      FolderSheetAdapter.FolderSheetListener listener = owner.listener;
      if (listener != null) {
         listener.onItemClick(position);
      }
   }
}
