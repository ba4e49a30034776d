/*
 * Row click handler for FolderAdapter: it reads the listener at click time and passes the bound
 * position to its onItemMore, doing nothing when no listener is set.
 */
package app.adapters;

import android.view.View;

public final class FolderClickListener implements View.OnClickListener {
   public final FolderAdapter owner;
   public final int position;

   public FolderClickListener(FolderAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      FolderAdapter.FolderListener listener = owner.listener;
      if (listener != null) {
         listener.onItemMore(position);
      }
   }
}
