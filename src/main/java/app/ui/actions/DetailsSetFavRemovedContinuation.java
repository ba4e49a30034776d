/*
 * Coroutine body that clears the details screen's favourite button, shows a removed-from-favorites
 * toast and then has Repository reload favorite PDFs for the activity. As on the added path, each
 * start builds a fresh instance over the same fragment and activity. That instance then runs
 * invokeSuspend with Unit and finishes without suspending.
 */
package app.ui.actions;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.Toast;

import app.repository.Repository;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.DetailsBinding;

import com.veltazo.pdf.fragments.DetailsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// DetailsFragment.setFav - removed from favorites
@DebugMetadata(c = "com.veltazo.pdf.fragments.DetailsFragment$setFav$2$1", f = "DetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class DetailsSetFavRemovedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsFragment fragment;
    public final androidx.fragment.app.FragmentActivity context;

    public DetailsSetFavRemovedContinuation(DetailsFragment detailsFragment, androidx.fragment.app.FragmentActivity activity, Continuation<? super DetailsSetFavRemovedContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = detailsFragment;
        this.context = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Ignores the passed value and wraps the same fragment and activity in a new instance.
        return (Continuation<Unit>) (Continuation) new DetailsSetFavRemovedContinuation(fragment, context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope makes the cast throw.
        return ((DetailsSetFavRemovedContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Result before any UI work.
        ResultKt.throwOnFailure(obj);
        DetailsFragment detailsFragment = this.fragment;
        DetailsBinding detailsBinding = detailsFragment.binding;
        // If binding was never assigned, this throws UninitializedPropertyAccessException naming
        // it.
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        detailsBinding.favButton.setSelected(false);
        Toast.makeText(context, fragment.D().getString(R.string.removed_from_favorites), Toast.LENGTH_SHORT).show();
        MutableLiveData<Boolean> flag = Repository.classifyingFlag;
        // A null activity throws here rather than reaching Repository.loadFavoritePdfs.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The reload comes last, after the button and toast are updated.
        Repository.loadFavoritePdfs(context);
        return Unit.INSTANCE;
    }
}
