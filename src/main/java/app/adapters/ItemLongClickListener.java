/*
 * Turns a long press into the first selection. The row's item is marked selected and added to
 * DocumentAdapter's static selectedItems, which every adapter instance shares. The adapter then
 * enters selection mode, three static signals are updated through j, and the whole list redraws.
 */
package app.adapters;

import android.view.View;

import java.util.ArrayList;

import model.FileItem;

/**
 * Long press on a document row starts selection mode with that row already selected.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final DocumentAdapter owner;
    public final int position;

    public ItemLongClickListener(DocumentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        DocumentAdapter owner = this.owner;
        ArrayList items = owner.items;
        // In selection mode, or for a stale position, the press is left to the row's click.
        if (owner.selectionMode || position < 0 || position >= items.size()) {
            return false;
        }
        FileItem item = (FileItem) items.get(position);
        item.selected = true;
        DocumentAdapter.selectedItems.add(item);
        owner.selectionMode = true;
        DocumentAdapter.hasSelection.j(Boolean.TRUE);
        // Compares the list size with the selection size: with one document 1 == 1 sends true, and
        // with five documents 5 against 1 sends false.
        DocumentAdapter.allSelected.j(items.size() == DocumentAdapter.selectedItems.size());
        DocumentAdapter.selectionChanged.j(Boolean.TRUE);
        // Full redraw so every row switches to showing its checkbox.
        owner.notifyDataSetChanged();
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
