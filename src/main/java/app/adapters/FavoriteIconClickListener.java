/*
 * Reports a tap on a favorite row to the FavoritesAdapter's listener as an icon click, passing the
 * row's thumbnail view along with the holder's c() value. The listener and the position are both
 * read at tap time, so nothing is fixed at bind time except the holder and binding themselves.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FavoriteItemBinding;

public final class FavoriteIconClickListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final FavoritesAdapter.FavoriteViewHolder holder;
    public final FavoriteItemBinding binding;

    public FavoriteIconClickListener(FavoritesAdapter adapter, FavoritesAdapter.FavoriteViewHolder holder, FavoriteItemBinding binding) {
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        FavoriteItemBinding binding = this.binding;
        FavoritesAdapter.FavoriteActionListener listener = adapter.listener;

        // No listener set means the tap is ignored, so rows stay inert until a caller assigns
        // adapter.listener.
        if (listener != null) {
            int position = holder.c();
            ImageView icon = binding.thumbnail;
            listener.onItemIconClick(position, icon);
        }
    }
}
