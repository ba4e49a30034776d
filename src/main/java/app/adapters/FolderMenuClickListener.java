/*
 * Sends a tap to the FileAdapter's listener as onItemClick, handing over the row's more button and
 * thumbnail views and the position fixed at construction. The listener is read from the adapter at
 * tap time; when it is null nothing happens.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.databinding.FileRowBinding;

public final class FolderMenuClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final FileRowBinding binding;

    public FolderMenuClickListener(FileAdapter adapter, int pos, FileRowBinding rowBinding) {
        this.adapter = adapter;
        this.position = pos;
        this.binding = rowBinding;
    }

    @Override
    public final void onClick(View view) {
        FileAdapter adapter = this.adapter;
        FileRowBinding rowBinding = this.binding;
        FileAdapter.FileActionListener fileActionsListener = adapter.listener;
        if (fileActionsListener != null) {
            // The more button is read as an ImageFilterView from the binding and passed first, the
            // thumbnail second, in the order onItemClick takes them.
            ImageFilterView holderMore = rowBinding.moreButton;
            ImageView imageView = rowBinding.thumbnail;
            fileActionsListener.onItemClick(holderMore, imageView, this.position);
        }
    }
}
