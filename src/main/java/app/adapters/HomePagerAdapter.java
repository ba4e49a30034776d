/*
 * Supplies the six pages of a ViewPager2 home pager and creates a new fragment whenever the pager
 * asks for a position. FragmentStateAdapter manages those fragments through the given
 * FragmentManager and Lifecycle.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fileactions.FileListFragment;
import fileactions.FileListFragment2;
import fileactions.FileListPageFragment;
import fileactions.FilesListFragment;
import fileactions.FilesListFragment2;
import fileactions.WordFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
   public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
   }

   @Override
   public final int getItemCount() {
      return 6;
   }

   @Override
   public final Fragment createFragment(int position) {
      // Positions 0 to 4 map to fixed fragment types. Any other position gets
      // FileListPageFragment; with a count of 6, that is only position 5.
      switch (position) {
         case 0: return new FilesListFragment2();
         case 1: return new FileListFragment();
         case 2: return new WordFragment();
         case 3: return new FileListFragment2();
         case 4: return new FilesListFragment();
         default: return new FileListPageFragment();
      }
   }
}
