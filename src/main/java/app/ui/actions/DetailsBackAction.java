/*
 * Back-button callback for the details screen that records an event name and then navigates back,
 * both through static helpers on the fragment.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsBackAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    public DetailsBackAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DetailsFragment fragment = this.fragment;
        // Tracking comes first, so the event is recorded even if navigateBack throws.
        DetailsFragment.trackEvent(fragment, "details_back");
        DetailsFragment.navigateBack(fragment);
        return Unit.INSTANCE;
    }
}
