/*
 * The listener is read from the adapter on every tap, so a listener set after the row was bound
 * still gets the tap. When no listener is set, the tap is dropped.
 */
package app.adapters;

import android.view.View;

import app.databinding.FileRowBinding;

/**
 * A document row's more button in a folder's list: the listener opens the row's menu, anchored on
 * the button, with the thumbnail as the details screen's shared image. The position is read at
 * tap time.
 */
public final class FileMoreClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final FileListAdapter.FileViewHolder holder;
    public final FileRowBinding binding;

    public FileMoreClickListener(FileListAdapter adapter, FileListAdapter.FileViewHolder holder, FileRowBinding binding) {
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        FileListAdapter.FileActionListener listener = adapter.fileActionsListener;
        if (listener != null) {
            // getAdapterPosition is passed on unchecked, so the listener can receive
            // RecyclerView.NO_POSITION (-1) for a row that is being removed.
            listener.onItemPreviewClick(binding.moreButton, binding.thumbnail, holder.getAdapterPosition());
        }
    }
}
