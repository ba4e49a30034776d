/*
 * Passes a row tap to the adapter's current fileActionsListener as onItemRemove, with the position
 * fixed when this listener was made. When no listener is set, nothing happens.
 */
package app.adapters;

import android.view.View;

/**
 * A tap on a document row in a folder's list: the listener opens the document.
 */
public final class FileRowClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;

    public FileRowClickListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileListAdapter.FileActionListener listener = adapter.fileActionsListener;
        if (listener != null) {
            listener.onItemRemove(position);
        }
    }
}
