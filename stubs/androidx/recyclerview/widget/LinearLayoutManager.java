// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview): items in a
// scrolling column, or in a scrolling row when horizontal.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    final int orientation;
    /** mOrientation */
    public final int p;
    private int itemCount;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * reverseLayout is ignored here; the library lays items out from the end when it is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.p = orientation;
    }

    @Override
    ViewGroup createContainer(RecyclerView recycler) {
        LinearLayout items = new LinearLayout(recycler.getContext());
        items.setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return items;
    }

    @Override
    void place(RecyclerView recycler, ViewGroup container, List<RecyclerView.ViewHolder> holders) {
        for (RecyclerView.ViewHolder holder : holders) {
            if (holder.itemView.getParent() == null) {
                container.addView(holder.itemView);
            }
        }
        itemCount = holders.size();
        ViewGroup scroller;
        if (orientation == HORIZONTAL) {
            HorizontalScrollView row = new HorizontalScrollView(recycler.getContext());
            row.setOnScrollChangeListener((v, x, y, oldX, oldY) -> recycler.scrolled(x - oldX, 0));
            scroller = row;
        } else {
            ScrollView column = new ScrollView(recycler.getContext());
            column.setOnScrollChangeListener((v, x, y, oldX, oldY) -> recycler.scrolled(0, y - oldY));
            scroller = column;
        }
        scroller.addView(container);
        recycler.addView(scroller);
    }

    /**
     * Holds the holder count from the last place call, so it is 0 until the first layout.
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

    public int getOrientation() {
        return orientation;
    }
}
