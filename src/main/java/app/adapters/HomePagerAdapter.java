package app.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager for the home screen tabs.
 */
public final class HomePagerAdapter extends FragmentStateAdapter {
   public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
   }

   @Override
   public final int getItemCount() {
      // Fixed at six pages; the page creation must handle exactly positions 0 to 5.
      return 6;
   }
}
