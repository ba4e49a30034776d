// Stands in for zhanghai's fast-scroll library, me.zhanghai.android.fastscroll.FastScroller: the
// view it draws over and the system insets it keeps clear of. No scroll bar is drawn.
package me.zhanghai.android.fastscroll;

import android.graphics.Rect;
import android.view.ViewGroup;

public class FastScroller {
    public interface ViewHelper {
    }

    public final ViewGroup view;
    public Rect systemInsets;

    public FastScroller(ViewGroup view) {
        this.view = view;
    }
}
