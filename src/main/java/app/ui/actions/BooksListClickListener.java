/*
 * Click handler shared by two screens and chosen by kind. Kind 0 flips a BooksListFragment's grid
 * toggle, saves the new state under online_grid and relays out the list. Any other kind logs
 * premium_dismiss when x() yields a MainActivity, then hides a PremiumDialogFragment's premium
 * view. The host must be the fragment type that its kind expects, or the cast fails.
 */
package app.ui.actions;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ListBinding;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.BooksListFragment;
import prefs.PreferenceStore;

public final class BooksListClickListener implements View.OnClickListener {
    public final Fragment host;
    public final int kind;

    public BooksListClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Fragment fragment = this.host;
        // kind 0 toggles the grid layout of BooksListFragment, any other value closes the premium dialog
        switch (i) {
            case 0: {
                BooksListFragment booksListFragment = (BooksListFragment) fragment;
                ListBinding listBinding = booksListFragment.binding;
                View view2 = listBinding.gridToggle;
                // The toggle's selected flag holds the new grid state: it is flipped first and
                // then read back for both the preference and the layout.
                view2.setSelected(!view2.isSelected());
                PreferenceStore preferenceStore = booksListFragment.prefs;
                // With no PreferenceStore the new state still reaches the layout but is not saved.
                if (preferenceStore != null) {
                    ListBinding listBinding2 = booksListFragment.binding;
                    boolean isSelected = listBinding2.gridToggle.isSelected();
                    SharedPreferences.Editor edit = preferenceStore.sharedPreferences.edit();
                    edit.putBoolean("online_grid", isSelected);
                    edit.apply();
                }
                ListBinding listBinding3 = booksListFragment.binding;
                booksListFragment.updateGridLayout(listBinding3.gridToggle.isSelected());
                return;
            }
            default: {
                PremiumDialogFragment premiumDialogFragment = (PremiumDialogFragment) fragment;
                FragmentActivity activity = premiumDialogFragment.x();
                if ((activity instanceof MainActivity)) {
                    ((MainActivity) activity).logEvent("premium_dismiss");
                }
                premiumDialogFragment.setPremiumVisible(false, false);
                return;
            }
        }
    }
}
