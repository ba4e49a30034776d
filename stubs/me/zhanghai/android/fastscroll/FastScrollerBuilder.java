// Stands in for zhanghai's fast-scroll library, me.zhanghai.android.fastscroll.FastScrollerBuilder:
// builds the FastScroller of a scrolling view.
package me.zhanghai.android.fastscroll;

import android.view.ViewGroup;

public class FastScrollerBuilder {
    private final ViewGroup view;

    public FastScrollerBuilder(ViewGroup view) {
        this.view = view;
    }

    public FastScroller build() {
        return new FastScroller(view);
    }
}
