// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview): shows every item of its
// adapter, laid out by its layout manager (a scrolling list or grid), and rebuilds the items when
// the adapter says its data changed. No views are recycled. Members keep the names the code calls
// them by (Adapter.a.c notifies one item, ViewHolder.c() is the adapter position). With no layout
// manager set (layouts name theirs in XML), items go in a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.recyclers.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.recyclers.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Ignored in this stub, where every change rebuilds all items; the library uses the flag to
     * avoid a new layout pass when only the adapter's contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void scrollToPosition(int position) {
        if (position >= 0 && position < holders.size()) {
            View item = holders.get(position).itemView;
            requestChildRectangleOnScreen(item, new android.graphics.Rect(0, 0, item.getWidth(), item.getHeight()), true);
        }
    }

    /**
     * Jumps without animation here, while the library scrolls smoothly to the item.
     */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    void scrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext());
        }
        ViewGroup items = layoutManager.createContainer(this);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(items, adapter.getItemViewType(position));
            holder.position = position;
            holder.owner = this;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
        }
        layoutManager.place(this, items, holders);
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (position >= 0 && position < holders.size() && adapter != null && position < adapter.getItemCount()) {
            adapter.onBindViewHolder(holders.get(position), position);
        } else {
            rebuild();
        }
    }

    /** getDecoratedBoundsWithMargins: the child's bounds in its parent (no decorations here). */
    public static void K(View child, android.graphics.Rect bounds) {
        bounds.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            a.changed();
        }

        /** notifyDataSetChanged */
        public final void g() {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            a.c(position);
        }

        /**
         * Like the other range notices here, this rebuilds every item of every attached recycler;
         * the library updates only the given positions and animates them.
         */
        public final void notifyItemRemoved(int position) {
            a.changed();
        }

        public final void notifyItemInserted(int position) {
            a.changed();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            a.changed();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            a.changed();
        }
    }

    /** The adapter's observers: the recyclers that show it. */
    public static final class AdapterDataObservable {
        final List<RecyclerView> recyclers = new ArrayList<>();

        void changed() {
            for (RecyclerView recycler : new ArrayList<>(recyclers)) {
                recycler.rebuild();
            }
        }

        /** notifyItemChanged */
        public void c(int position) {
            for (RecyclerView recycler : new ArrayList<>(recyclers)) {
                recycler.rebind(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return owner == null ? -1 : owner.holders.indexOf(this);
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return getAdapterPosition();
        }

        /** getAdapterPosition */
        public final int c() {
            return getAdapterPosition();
        }
    }

    /** Lays the item views out: a scrolling column or row, or a grid of rows. */
    public abstract static class LayoutManager {
        abstract ViewGroup createContainer(RecyclerView recycler);

        abstract void place(RecyclerView recycler, ViewGroup container, List<ViewHolder> holders);

        /**
         * Always 0 in this base class; the library's LayoutManager returns the attached adapter's
         * item count.
         */
        public int getItemCount() {
            return 0;
        }

        /** getItemCount */
        public final int z() {
            return getItemCount();
        }

        /** getPosition: the adapter position of an item view. */
        public static int G(View child) {
            RecyclerView recycler = null;
            for (android.view.ViewParent p = child.getParent(); p != null; p = p.getParent()) {
                if (p instanceof RecyclerView) {
                    recycler = (RecyclerView) p;
                    break;
                }
            }
            if (recycler != null) {
                for (int i = 0; i < recycler.holders.size(); i++) {
                    if (recycler.holders.get(i).itemView == child) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }

    /**
     * Only onScrolled is ever called here; this stub never reports scroll-state changes, which the
     * library sends as the list starts, settles and stops scrolling.
     */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
