package app.ui.actions;

import com.veltazo.pdf.fragments.ForyouFragment;
import core.UnitValue;
import functions.NoArgFunction;
import jvmsupport.LambdaBase;

import java.util.ArrayList;

/**
 * Loads the current thumbnail list into the suggestions adapter, without changing any other UI.
 */
public final class ForyouLoadAction extends LambdaBase implements NoArgFunction {
    public final ForyouFragment fragment;

    public ForyouLoadAction(ForyouFragment foryouFragment) {
        super(0);
        this.fragment = foryouFragment;
    }

    @Override
    public final Object invoke() {
        ArrayList thumbnails = ForyouFragment.pdfThumbnails;
        this.fragment.getSuggestionsAdapter().p(ForyouFragment.pdfThumbnails);
        return UnitValue.INSTANCE;
    }
}
