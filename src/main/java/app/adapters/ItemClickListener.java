/*
 * Handles a tap on a document row. Outside selection mode it opens the item through the adapter's
 * listener. Inside selection mode it toggles the item's selection and keeps the static selection
 * list and LiveData flags in step.
 */
package app.adapters;

import androidx.lifecycle.MutableLiveData;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.FileItem;

public final class ItemClickListener implements View.OnClickListener {
    public final DocumentAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(DocumentAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        DocumentAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        boolean selectionMode = adapter.selectionMode;
        int i = this.position;
        ArrayList items = adapter.items;
        if (!selectionMode) {
            // The bind-time position can be stale after items are removed, so it is range-checked
            // before use. The selection branch below reads the holder's current position instead.
            if (i >= 0 && i < items.size()) {
                DocumentAdapter.DocumentActionListener documentActionListener = adapter.listener;
                if (documentActionListener != null) {
                    documentActionListener.onItemClick(i, (FileItem) items.get(i));
                }
            }
        } else {
            i = holder.getAdapterPosition();
            if (i < 0 || i >= items.size()) {
                return;
            }
            // The item's own selected flag decides the direction of the toggle; the flag,
            // selectedItems and the checkbox change together so they stay in agreement.
            boolean selected = ((FileItem) items.get(i)).selected;
            MutableLiveData<Boolean> allSelected = DocumentAdapter.allSelected;
            ArrayList selectedItems = DocumentAdapter.selectedItems;
            if (!selected) {
                ((FileItem) items.get(i)).selected = true;
                selectedItems.add(items.get(i));
                ((DocumentAdapter.DocumentViewHolder) holder).binding.checkbox.setSelected(true);
                // Matches when the shared list is as long as items: the third pick in a three-item
                // list makes both sizes 3.
                if (items.size() == selectedItems.size()) {
                    allSelected.j(Boolean.TRUE);
                }
            } else {
                selectedItems.remove(items.get(i));
                ((DocumentAdapter.DocumentViewHolder) holder).binding.checkbox.setSelected(false);
                ((FileItem) items.get(i)).selected = false;
                allSelected.j(Boolean.FALSE);
                // Removing the last selected item leaves selection mode and rebinds every row so
                // the checkboxes disappear.
                if (selectedItems.isEmpty()) {
                    adapter.selectionMode = false;
                    adapter.notifyDataSetChanged();
                    DocumentAdapter.hasSelection.j(Boolean.FALSE);
                }
            }
            // Runs after every toggle in either direction, so observers can refresh from
            // selectedItems.
            DocumentAdapter.selectionChanged.j(Boolean.TRUE);
        }
    }
}
