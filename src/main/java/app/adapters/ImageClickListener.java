/*
 * Handles a tap on a document thumbnail by calling the adapter's onImageClick with the row's
 * current position, its thumbnail view and its item. Nothing happens in selection mode or when no
 * listener is set.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.FileItem;

public final class ImageClickListener implements View.OnClickListener {
    public final DocumentAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ImageClickListener(DocumentAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        DocumentAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        if (!adapter.selectionMode) {
            DocumentAdapter.DocumentActionListener documentActionListener = adapter.listener;
            if (documentActionListener != null) {
                DocumentAdapter.DocumentViewHolder documentViewHolder = (DocumentAdapter.DocumentViewHolder) holder;
                ImageView imageView = documentViewHolder.binding.thumbnail;
                ArrayList items = adapter.items;
                // Uses the holder's current position instead of the bind-time one, so a row that
                // shifted after a removal reports the right item; NO_POSITION, seen while the row
                // is being removed, stops the click.
                int currentPosition = documentViewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                documentActionListener.onImageClick(currentPosition, imageView, (FileItem) items.get(currentPosition));
            }
        }
    }
}
