package app.ui.actions;

import app.databinding.ForyouBinding;
import app.repository.Repository;
import com.veltazo.pdf.fragments.ForyouFragment;
import core.UnitValue;
import functions.NoArgFunction;
import jvmsupport.LambdaBase;
import jvmsupport.NullChecks;

import java.util.ArrayList;

/**
 * Rebuilds the suggestions list and hides the banner ad.
 */
public final class ForyouRefreshAction extends LambdaBase implements NoArgFunction {
    public final ForyouFragment fragment;

    public ForyouRefreshAction(ForyouFragment foryouFragment) {
        super(0);
        this.fragment = foryouFragment;
    }

    @Override
    public final Object invoke() {
        ArrayList thumbnails = ForyouFragment.pdfThumbnails;
        ForyouFragment foryouFragment = this.fragment;
        foryouFragment.setupSuggestionsList();
        ForyouBinding binding = foryouFragment.binding;
        if (binding != null) {
            binding.bannerAd.setVisibility(8);
            // The native container is hidden when thumbnails, favorites or recent PDFs exist. It
            // stays as it is only when all three are empty.
            if (!ForyouFragment.pdfThumbnails.isEmpty()) {
                foryouFragment.hideNativeContainer();
            } else if (!Repository.favorites.isEmpty() || !Repository.recentPdfs.isEmpty()) {
                foryouFragment.hideNativeContainer();
            }
            return UnitValue.INSTANCE;
        }
        // A null binding means the view is not created yet or is already destroyed, and the call
        // throws.
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
