/*
 * Gives the fast scroller a scroll offset and range for a RecyclerView by treating every row as
 * tall as the first attached child. Both computations go through getLinearLayoutManager, so a
 * layout manager it rejects makes either result 0. getFirstItemHeight and computeScrollOffset
 * refill the one shared visibleRect on each call, so its contents only reflect the latest call.
 */
package app.ixvifen;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.fastscroll.FastScroller;
import me.zhanghai.android.fastscroll.PopupTextProvider;

public final class RecyclerScrollHelper implements FastScroller.ViewHelper {
   public final PopupTextProvider helper;
   public final RecyclerView recyclerView;
   public final Rect visibleRect = new Rect();

   public RecyclerScrollHelper(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      this.helper = null;
   }

   /**
    * Returns 0 with no children; otherwise it returns the height of the Rect that K fills for
    * child 0, and that height is used as every row's height.
    */
   public final int getFirstItemHeight() {
      if (this.recyclerView.getChildCount() == 0) {
         return 0;
      } else {
         View firstChild = this.recyclerView.getChildAt(0);
         Rect bounds = this.visibleRect;
         RecyclerView.K(firstChild, bounds);
         return bounds.height();
      }
   }

   /**
    * Grid managers pass because GridLayoutManager extends LinearLayoutManager; any manager whose p
    * is not 1 gives null.
    */
   public final LinearLayoutManager getLinearLayoutManager() {
      RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
      if (layoutManager instanceof LinearLayoutManager) {
         LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
         // Only vertical layouts are supported.
         if (linearLayoutManager.p == 1) {
            return linearLayoutManager;
         }
      }

      return null;
   }

   /**
    * Computes row times item height, plus top padding, minus the first child's top. Example: G
    * gives 6 under a grid whose F is 3, so row is 2; with height 100, padding 8 and top -40, the
    * offset is 200 + 8 + 40 = 248.
    */
   public final int computeScrollOffset() {
      int childCount = this.recyclerView.getChildCount();
      int firstChildTop = -1;
      int row;
      if (childCount == 0) {
         row = -1;
      } else {
         View firstChild = this.recyclerView.getChildAt(0);
         if (this.getLinearLayoutManager() != null) {
            row = RecyclerView.LayoutManager.G(firstChild);
         } else {
            row = -1;
         }
      }

      LinearLayoutManager layoutManager = this.getLinearLayoutManager();
      if (layoutManager == null) {
         row = -1;
      } else if (layoutManager instanceof GridLayoutManager) {
         GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
         row /= gridLayoutManager.F;
      }

      if (row == -1) {
         return 0;
      } else {
         int itemHeight = this.getFirstItemHeight();
         if (this.recyclerView.getChildCount() != 0) {
            View firstChild = this.recyclerView.getChildAt(0);
            Rect bounds = this.visibleRect;
            RecyclerView.K(firstChild, bounds);
            firstChildTop = bounds.top;
         }

         return row * itemHeight + this.recyclerView.getPaddingTop() - firstChildTop;
      }
   }

   public final int computeScrollRange() {
      RecyclerView view = this.recyclerView;
      RecyclerView.LayoutManager layoutManager = this.getLinearLayoutManager();
      int rowCount;
      if (layoutManager != null && (rowCount = layoutManager.z()) != 0) {
         if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
            // Rounds up to whole rows: a z() value of 7 with F of 3 gives 6 / 3 + 1 = 3.
            rowCount = (rowCount - 1) / gridLayoutManager.F + 1;
         }
      } else {
         rowCount = 0;
      }

      if (rowCount == 0) {
         return 0;
      } else {
         int itemHeight = this.getFirstItemHeight();
         if (itemHeight == 0) {
            return 0;
         } else {
            // Example: 3 rows of height 100, with padding 8 above and 8 below, give 316.
            int range = rowCount * itemHeight + view.getPaddingTop();
            return view.getPaddingBottom() + range;
         }
      }
   }
}
