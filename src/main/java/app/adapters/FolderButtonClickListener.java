/*
 * Reports a tap to the FileAdapter's listener as onItemMore, using the position fixed when this
 * object was built; with no listener set on the adapter the tap is ignored.
 */
package app.adapters;

import android.view.View;

public final class FolderButtonClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;

    public FolderButtonClickListener(FileAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        FileAdapter adapter = this.adapter;
        FileAdapter.FileActionListener fileActionsListener = adapter.listener;
        if (fileActionsListener != null) {
            fileActionsListener.onItemMore(this.position);
        }
    }
}
