/*
 * Passes a tap on a folder card to the FolderSelectionAdapter's listener as onItemClick, together
 * with the card's imageFilterView and folderImage views and the holder's c() value. Both the
 * listener and the position are read at tap time, so a listener set after binding still receives
 * taps, and none set means the tap is dropped.
 */
package app.adapters;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FolderItemBinding;

public final class FolderCardClickListener implements View.OnClickListener {
    public final FolderSelectionAdapter adapter;
    public final FolderSelectionAdapter.FolderSelectionViewHolder holder;
    public final FolderItemBinding binding;

    public FolderCardClickListener(FolderSelectionAdapter adapter, FolderSelectionAdapter.FolderSelectionViewHolder holder, FolderItemBinding binding) {
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        FolderSelectionAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        FolderItemBinding binding = this.binding;
        FolderSelectionAdapter.FolderSelectionListener listener = adapter.listener;

        if (listener != null) {
            // Taken from the holder on each tap rather than stored, so it is not frozen at
            // construction the way FolderButtonClickListener's position is.
            int position = holder.c();
            ImageFilterView iFV = binding.imageFilterView;
            ImageFilterView iFV2 = binding.folderImage;
            listener.onItemClick(iFV, iFV2, position);
        }
    }
}
