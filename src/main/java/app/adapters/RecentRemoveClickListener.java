/*
 * Turns a tap on a recent row's cross into onItemRemove2 on the RecentsAdapter's listener, with
 * the holder's c() value read at tap time; with no listener set on the adapter the tap does
 * nothing.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentRemoveClickListener implements View.OnClickListener {
    public final RecentsAdapter adapter;
    public final RecentsAdapter.RecentViewHolder holder;

    public RecentRemoveClickListener(RecentsAdapter adapter, RecentsAdapter.RecentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RecentsAdapter adapter = this.adapter;

        RecyclerView.ViewHolder holder = this.holder;

        RecentsAdapter.RecentsActionListener recentsActionListener = adapter.listener;

        if (recentsActionListener != null) {
            recentsActionListener.onItemRemove2(holder.c());
        }
    }
}
