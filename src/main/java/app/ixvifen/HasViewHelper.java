/*
 * Declares one accessor for the fast scroller's view helper.
 */
package app.ixvifen;

import me.zhanghai.android.fastscroll.FastScroller;

public interface HasViewHelper {
   FastScroller.ViewHelper getViewHelper();
}
