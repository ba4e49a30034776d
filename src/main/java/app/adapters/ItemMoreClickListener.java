/*
 * Click handler for the more button on a DocumentAdapter row. When the adapter has a listener, it
 * calls onItemOptions with the holder's c() value, the row's moreButton, the holder's imageView,
 * and the FileItem in owner.items at index c(). It keeps the holder rather than a number, so c()
 * is read when the click happens. c() is called once for the first argument and again for the item
 * lookup.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FileRowBinding;
import model.FileItem;

public final class ItemMoreClickListener implements View.OnClickListener {
    public final DocumentAdapter owner;

    public final RecyclerView.ViewHolder holder;

    public final FileRowBinding binding;

    public ItemMoreClickListener(DocumentAdapter owner, RecyclerView.ViewHolder holder, FileRowBinding binding) {
        this.owner = owner;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        DocumentAdapter owner = this.owner;
        DocumentAdapter.DocumentActionListener listener = owner.listener;
        if (listener != null) {
            DocumentAdapter.DocumentViewHolder documentHolder = (DocumentAdapter.DocumentViewHolder) holder;
            int position = documentHolder.c();
            ImageFilterView holderMore = binding.moreButton;
            ImageView imageView = documentHolder.binding.imageView;
            listener.onItemOptions(position, holderMore, imageView, (FileItem) owner.items.get(documentHolder.c()));
        }
    }
}
