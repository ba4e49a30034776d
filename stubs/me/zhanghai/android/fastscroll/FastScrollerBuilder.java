// Stands in for zhanghai's fast-scroll library, me.zhanghai.android.fastscroll.FastScrollerBuilder:
// builds the FastScroller of a scrolling view.
package me.zhanghai.android.fastscroll;

import android.view.ViewGroup;

public class FastScrollerBuilder {
    private final ViewGroup view;

    public FastScrollerBuilder(ViewGroup view) {
        this.view = view;
    }

    /** The style and padding setters the screens call (configure, setup, applyBottomPadding, recordPadding): nothing to draw. */
    public FastScrollerBuilder configure() {
        return this;
    }

    public FastScrollerBuilder setup() {
        return this;
    }

    public FastScrollerBuilder applyBottomPadding() {
        return this;
    }

    public FastScrollerBuilder recordPadding() {
        return this;
    }

    public FastScroller build() {
        // Attaches nothing to the view; the library's build() adds its scroll bar overlay.
        return new FastScroller(view);
    }
}
