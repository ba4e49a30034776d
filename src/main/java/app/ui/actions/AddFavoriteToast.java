/*
 * Coroutine body that rethrows a failed resume result, otherwise reloads the favorite PDFs from
 * Repository for the stored activity and then shows a short toast saying the file was added to
 * favorites. create builds a fresh instance with the same activity and fragment bound to a new
 * continuation, and invoke runs create then invokeSuspend, so each launch works on its own
 * instance.
 */
package app.ui.actions;

import androidx.lifecycle.MutableLiveData;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.repository.Repository;
import com.veltazo.pdf.fragments.SearchFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import parallax.pdf.word.all.document.reader.viewer.office.R;

@DebugMetadata(c = "com.veltazo.pdf.fragments.SearchFragment$addToFav$2$2", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class AddFavoriteToast extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity used both as the argument to loadFavoritePdfs and as the toast's context.
    public final FragmentActivity context;
    public final SearchFragment fragment;

    public AddFavoriteToast(FragmentActivity activity, SearchFragment searchFragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.context = activity;
        this.fragment = searchFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SearchFragment searchFragment = this.fragment;
        FragmentActivity activity = this.context;
        return new AddFavoriteToast(activity, searchFragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AddFavoriteToast)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed result passed in is rethrown here, so neither the reload nor the toast runs.
        ResultKt.throwOnFailure(object);
        MutableLiveData classifyingFlag = Repository.classifyingFlag;
        FragmentActivity activity = this.context;
        Intrinsics.checkNotNullExpressionValue(activity, "context");
        Repository.loadFavoritePdfs(activity);
        // The toast is shown only after loadFavoritePdfs returns without throwing.
        Toast.makeText(activity, this.fragment.D().getString(R.string.added_to_favorites), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
