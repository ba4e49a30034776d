/*
 * Click action on the details screen that calls showMessage with "details_fav" and then toggles
 * the file's favorite state by launching ToggleFavoriteTask on the IO dispatcher.
 */
package app.ui.actions;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;
import com.veltazo.pdf.fragments.DetailsFragment;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoriteAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    public FavoriteAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke() {
        DetailsFragment.showMessage(this.fragment, "details_fav");
        ToggleFavoriteTask task = new ToggleFavoriteTask(this.fragment, null);
        // Launch returns at once; the toggle finishes later in a fresh scope not tied to the
        // fragment, and invoke returns Unit regardless of its outcome.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
