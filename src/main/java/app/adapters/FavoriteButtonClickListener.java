/*
 * Turns a tap on a favorite row's button into a removal request to the FavoritesAdapter's
 * listener. The position comes from the holder's c() at tap time, not from binding, and with no
 * listener set on the adapter the tap is dropped.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteButtonClickListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final FavoritesAdapter.FavoriteViewHolder holder;

    public FavoriteButtonClickListener(FavoritesAdapter adapter, FavoritesAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        FavoritesAdapter.FavoriteActionListener listener = adapter.listener;

        if (listener != null) {
            listener.onItemRemove(holder.c());
        }
    }
}
