package app.ui.actions;

import app.ads.CommonUtils;
import com.veltazo.pdf.fragments.DetailsFragment;
import core.UnitValue;
import coroutines.CoroutineDispatchers;
import functions.NoArgFunction;
import jvmsupport.LambdaBase;

/**
 * Records the tap and then toggles the favorite state of the shown file in the background.
 */
public final class FavoriteAction extends LambdaBase implements NoArgFunction {
    public final DetailsFragment fragment;

    public FavoriteAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke() {
        DetailsFragment.showMessage(this.fragment, "details_fav");
        ToggleFavoriteTask task = new ToggleFavoriteTask(this.fragment, null);
        // The favorite change does file or storage work, so it runs on the background dispatcher.
        CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(CoroutineDispatchers.background), null, task, 3);
        return UnitValue.INSTANCE;
    }
}
