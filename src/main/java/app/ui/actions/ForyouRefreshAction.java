/*
 * Action for the suggestions screen that rebuilds the suggestions list, hides the banner ad view
 * and calls hideNativeContainer when there is any content to show: suggestion thumbnails,
 * favorites or recent PDFs.
 */
package app.ui.actions;

import app.databinding.ForyouBinding;
import app.repository.Repository;
import com.veltazo.pdf.fragments.ForyouFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ForyouRefreshAction extends Lambda implements Function0 {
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
            // 8 is View.GONE, so the banner takes no space in the layout.
            binding.bannerAd.setVisibility(8);
            // With no thumbnails, favorites or recent PDFs, the native container is left as it is.
            if (!ForyouFragment.pdfThumbnails.isEmpty()) {
                foryouFragment.hideNativeContainer();
            } else if (!Repository.favorites.isEmpty() || !Repository.recentPdfs.isEmpty()) {
                foryouFragment.hideNativeContainer();
            }
            return Unit.INSTANCE;
        }
        // Reached only when the binding field is null, after setupSuggestionsList has already run.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
