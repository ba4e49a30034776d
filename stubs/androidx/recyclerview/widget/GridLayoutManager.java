// Stand-in for androidx.recyclerview.widget.GridLayoutManager (recyclerview): rows of spanCount
// equal cells in a scrolling column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class GridLayoutManager extends LinearLayoutManager {
    private int spanCount;
    /** mSpanCount */
    public int F;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
        this.F = spanCount;
    }

    /** The form the book list calls, without the context (the stand-in lays out without it). */
    public GridLayoutManager(int spanCount) {
        this(null, spanCount);
    }

    /**
     * Only stores the count here, so rows already placed keep the old span until the recycler
     * rebuilds; the library's GridLayoutManager requests a new layout instead.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        this.F = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    void place(RecyclerView recycler, ViewGroup container, List<RecyclerView.ViewHolder> holders) {
        LinearLayout row = null;
        for (int i = 0; i < holders.size(); i++) {
            if (i % spanCount == 0) {
                row = new LinearLayout(recycler.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(holders.get(i).itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (row != null) {
            for (int i = holders.size() % spanCount; i > 0 && i < spanCount; i++) {
                row.addView(new android.view.View(recycler.getContext()), new LinearLayout.LayoutParams(0, 0, 1));
            }
        }
        super.place(recycler, container, holders);
    }
}
