// Stand-in for androidx.viewpager2.widget.ViewPager2 (viewpager2): shows the current page's
// fragment of its adapter inside itself; pages change through setCurrentItem (no swiping).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    private FragmentStateAdapter adapter;
    private Fragment page;
    private int currentItem = -1;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        currentItem = -1;
        if (adapter != null && adapter.getItemCount() > 0) {
            setCurrentItem(0);
        }
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are dropped here, whereas ViewPager2 clamps them to the first or last
        // page.
        if (adapter == null || item == currentItem || item < 0 || item >= adapter.getItemCount()) {
            return;
        }
        currentItem = item;
        if (page != null) {
            adapter.fragmentManager.beginTransaction().remove(page).commit();
        }
        page = adapter.createFragment(item);
        adapter.fragmentManager.beginTransaction().add(getId(), page, "f" + item).commit();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItem(item);
    }

    /**
     * Ignores the limit and checks nothing, whereas ViewPager2 throws IllegalArgumentException for
     * limits below 1 other than its default.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    public void setUserInputEnabled(boolean enabled) {
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }

        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
