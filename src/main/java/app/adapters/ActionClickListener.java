/*
 * Routes a click to one of two adapters by actionType. Type 0 handles a tap on a
 * FolderSelectionAdapter row: it reports the tap to that adapter's listener, or toggles the row's
 * selection when selection mode is on. Any other type forwards a SuggestionAdapter action button
 * press. Owner, position and data are fixed when onBindViewHolder builds the listener, so data
 * must match the owner: a FolderSelectionViewHolder for type 0, a SuggestionRowBinding otherwise.
 * Type 0 changes the adapter's items and the static selection fields that every
 * FolderSelectionAdapter instance shares.
 */
package app.adapters;

import androidx.lifecycle.MutableLiveData;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FolderItemBinding;
import app.storage.FileEntry;
import widgets.SuggestionRowBinding;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
   // 0: row click in FolderSelectionAdapter, any other value: action button in SuggestionAdapter
   public final int actionType;
   public final RecyclerView.Adapter owner;
   public final int position;
   public final Object data;

   public ActionClickListener(RecyclerView.Adapter owner, int position, Object data, int actionType) {
      this.actionType = actionType;
      this.owner = owner;
      this.position = position;
      this.data = data;
   }

   @Override
   public final void onClick(View view) {
      switch (actionType) {
         case 0: {
            FolderSelectionAdapter adapter = (FolderSelectionAdapter) owner;
            FolderSelectionAdapter.FolderSelectionViewHolder holder = (FolderSelectionAdapter.FolderSelectionViewHolder) data;
            // With selection mode off, a tap only reports the position and leaves every selection
            // flag alone.
            if (!adapter.selectionEnabled) {
               FolderSelectionAdapter.FolderSelectionListener listener = adapter.listener;
               if (listener != null) {
                  listener.onItemSelected(position);
               }
            } else {
               ArrayList items = adapter.items;
               // The entry's isSelected flag picks the direction of the toggle. The same entry
               // object is added to or removed from selectedItems, and ArrayList.remove matches it
               // by equals.
               boolean selected = ((FileEntry) items.get(position)).isSelected;
               MutableLiveData<Boolean> allSelected = FolderSelectionAdapter.allSelected;
               ArrayList selectedItems = FolderSelectionAdapter.selectedItems;
               FolderItemBinding binding = holder.binding;
               if (!selected) {
                  ((FileEntry) items.get(position)).isSelected = true;
                  selectedItems.add(items.get(position));
                  binding.checkbox.setSelected(true);
                  // Only the counts are compared. For example, with 5 rows, the tap that brings
                  // selectedItems to 5 passes TRUE to allSelected.
                  if (items.size() == selectedItems.size()) {
                     allSelected.j(Boolean.TRUE);
                  }
               } else {
                  selectedItems.remove(items.get(position));
                  binding.checkbox.setSelected(false);
                  ((FileEntry) items.get(position)).isSelected = false;
                  // Any deselection passes FALSE to allSelected, since at least one row is now
                  // unselected.
                  allSelected.j(Boolean.FALSE);
                  // Deselecting the last selected row leaves selection mode. notifyDataSetChanged
                  // rebinds every row, so the checkboxes hide and the card buttons return, and
                  // hasSelection gets FALSE.
                  if (selectedItems.isEmpty()) {
                     adapter.selectionEnabled = false;
                     adapter.notifyDataSetChanged();
                     FolderSelectionAdapter.hasSelection.j(Boolean.FALSE);
                  }
               }
               // selectionChanged gets TRUE after every toggle, in either direction.
               FolderSelectionAdapter.selectionChanged.j(Boolean.TRUE);
            }
            return;
         }
         default: {
            SuggestionAdapter adapter = (SuggestionAdapter) owner;
            SuggestionRowBinding binding = (SuggestionRowBinding) data;
            SuggestionAdapter.SuggestionListener listener = adapter.listener;
            if (listener != null) {
               // The button comes from the binding captured at bind time and is passed on with the
               // position.
               Button filledButton = (Button) binding.filledButton;
               listener.onActionClick(position, filledButton);
            }
            return;
         }
      }
   }
}
