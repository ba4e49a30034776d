/*
 * Turns a tap on a recent row's button into onItemOpen on the RecentsAdapter's listener, with the
 * holder's c() value read at tap time; with no listener set on the adapter the tap is dropped.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentItemClickListener implements View.OnClickListener {
    public final RecentsAdapter adapter;
    public final RecentsAdapter.RecentViewHolder holder;

    public RecentItemClickListener(RecentsAdapter adapter, RecentsAdapter.RecentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RecentsAdapter adapter = this.adapter;

        RecyclerView.ViewHolder holder = this.holder;

        RecentsAdapter.RecentsActionListener recentsActionListener = adapter.listener;

        if (recentsActionListener != null) {
            recentsActionListener.onItemOpen(holder.c());
        }
    }
}
