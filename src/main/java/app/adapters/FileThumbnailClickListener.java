/*
 * Sends a thumbnail tap to the adapter's current fileActionsListener through onItemIconClick, or
 * drops it when no listener is set.
 */
package app.adapters;

import android.view.View;

/**
 * A tap on a document's thumbnail in a folder's list: the listener shows its details, with the
 * thumbnail as the shared image.
 */
public final class FileThumbnailClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    /**
     * This position is fixed at construction, unlike the more button's tap-time lookup, so it
     * stays right only while the adapter builds a new listener each time it binds a row.
     */
    public final int position;
    public final FileListAdapter.FileViewHolder holder;

    public FileThumbnailClickListener(FileListAdapter adapter, int position, FileListAdapter.FileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FileListAdapter.FileActionListener listener = adapter.fileActionsListener;
        if (listener != null) {
            listener.onItemIconClick(position, holder.binding.thumbnail);
        }
    }
}
