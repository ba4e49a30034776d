/*
 * Action that hands the static pdfThumbnails list to the suggestions adapter's p method and then
 * hides the banner ad view; unlike the refresh action it neither rebuilds the list nor touches the
 * native container.
 */
package app.ui.actions;

import app.databinding.ForyouBinding;
import com.veltazo.pdf.fragments.ForyouFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ForyouUpdateAction extends Lambda implements Function0 {
    public final ForyouFragment fragment;

    public ForyouUpdateAction(ForyouFragment foryouFragment) {
        super(0);
        this.fragment = foryouFragment;
    }

    @Override
    public final Object invoke() {
        ArrayList thumbnails = ForyouFragment.pdfThumbnails;
        ForyouFragment foryouFragment = this.fragment;
        foryouFragment.getSuggestionsAdapter().p(ForyouFragment.pdfThumbnails);
        ForyouBinding binding = foryouFragment.binding;
        if (binding != null) {
            // Visibility 8 is View.GONE; this runs after p, and a null binding throws instead.
            binding.bannerAd.setVisibility(8);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
