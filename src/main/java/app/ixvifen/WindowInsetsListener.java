/*
 * Pads a view by the system window insets on the left, right and bottom, added to the padding the
 * RecyclerView had when the listener was built, and returns the insets unchanged. The same insets,
 * with top forced to 0, are copied into the fast scroller's systemInsets. Its view is invalidated
 * only when they differ from the values it already holds.
 */
package app.ixvifen;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.fastscroll.FastScroller;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
   public final Rect basePadding = new Rect();
   public final FastScroller holder;

   public WindowInsetsListener(RecyclerView view, FastScroller holder) {
      // With a null view the base padding stays all zero, so only the insets are applied.
      if (view != null) {
         this.basePadding.set(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
      }

      this.holder = holder;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      Rect padding = this.basePadding;
      int left = padding.left;
      int insetLeft = insets.getSystemWindowInsetLeft();
      // No top inset is added, so the top padding always stays at its base value.
      int top = this.basePadding.top;
      int right = this.basePadding.right;
      int insetRight = insets.getSystemWindowInsetRight();
      int bottom = this.basePadding.bottom;
      view.setPadding(left + insetLeft, top, right + insetRight, bottom + insets.getSystemWindowInsetBottom());
      FastScroller holder = this.holder;
      if (holder != null) {
         int systemLeft = insets.getSystemWindowInsetLeft();
         int systemRight = insets.getSystemWindowInsetRight();
         int systemBottom = insets.getSystemWindowInsetBottom();
         Rect current = holder.systemInsets;
         if (current == null || current.left != systemLeft || current.top != 0 || current.right != systemRight || current.bottom != systemBottom) {
            if (current == null) {
               holder.systemInsets = new Rect();
            }

            holder.systemInsets.set(systemLeft, 0, systemRight, systemBottom);
            holder.view.invalidate();
         }
      }

      return insets;
   }
}
