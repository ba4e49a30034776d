/*
 * Coroutine body that marks the details screen's favourite button as selected and shows an
 * added-to-favorites toast over the stored activity. create builds a fresh instance over the same
 * fragment and activity for each start. invoke runs that instance's invokeSuspend directly with
 * Unit, and invokeSuspend does all of its work without suspending before returning Unit.
 */
package app.ui.actions;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.DetailsBinding;

import com.veltazo.pdf.fragments.DetailsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// DetailsFragment.setFav - added to favorites
@DebugMetadata(c = "com.veltazo.pdf.fragments.DetailsFragment$setFav$2$2", f = "DetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class DetailsSetFavAddedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsFragment fragment;
    public final androidx.fragment.app.FragmentActivity context;

    public DetailsSetFavAddedContinuation(DetailsFragment detailsFragment, androidx.fragment.app.FragmentActivity activity, Continuation<? super DetailsSetFavAddedContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = detailsFragment;
        this.context = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The passed value is ignored, and a fresh instance over the same fragment and activity is
        // built for every start.
        return (Continuation<Unit>) (Continuation) new DetailsSetFavAddedContinuation(fragment, context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; the new instance then
        // runs straight away with Unit as its input.
        return ((DetailsSetFavAddedContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        DetailsFragment detailsFragment = this.fragment;
        detailsFragment.getClass();
        DetailsBinding detailsBinding = detailsFragment.binding;
        // If binding has not been assigned, this throws UninitializedPropertyAccessException
        // naming it.
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Marks the favourite button as selected; the removal path sets it back to false.
        detailsBinding.favButton.setSelected(true);
        Toast.makeText(context, fragment.D().getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
