/*
 * Action that passes the static pdfThumbnails list to the suggestions adapter's p method and
 * returns Unit.
 */
package app.ui.actions;

import com.veltazo.pdf.fragments.ForyouFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ForyouLoadAction extends Lambda implements Function0 {
    public final ForyouFragment fragment;

    public ForyouLoadAction(ForyouFragment foryouFragment) {
        super(0);
        this.fragment = foryouFragment;
    }

    @Override
    public final Object invoke() {
        ArrayList thumbnails = ForyouFragment.pdfThumbnails;
        // The list is read from the static field at call time, so whatever it holds when invoke
        // runs is what p receives.
        this.fragment.getSuggestionsAdapter().p(ForyouFragment.pdfThumbnails);
        return Unit.INSTANCE;
    }
}
