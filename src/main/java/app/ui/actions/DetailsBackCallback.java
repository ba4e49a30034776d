/*
 * Back-press callback, enabled from construction, that hands each back press to
 * DetailsFragment.popDetailsIfShown with the fragment it was built for.
 */
package app.ui.actions;

import androidx.activity.OnBackPressedCallback;

import com.veltazo.pdf.fragments.DetailsFragment;

public final class DetailsBackCallback extends OnBackPressedCallback {
    public final DetailsFragment this$0;

    public DetailsBackCallback(DetailsFragment detailsFragment) {
        super(true);
        this.this$0 = detailsFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        DetailsFragment.popDetailsIfShown(this.this$0);
    }
}
