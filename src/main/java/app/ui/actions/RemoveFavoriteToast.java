package app.ui.actions;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.repository.Repository;
import com.veltazo.pdf.fragments.SearchFragment;
import continuations.ContinuationHandle;
import core.UnitValue;
import coroutines.TaskScope;
import coroutinesupport.SuspendBlock;
import coroutinesupport.SuspendDebugInfo;
import functions.TwoArgFunction;
import jvmsupport.NullChecks;
import results.CoroutineResult;

import parallax.pdf.word.all.document.reader.viewer.office.R;

@SuspendDebugInfo(c = "com.veltazo.pdf.fragments.SearchFragment$addToFav$2$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveFavoriteToast extends SuspendBlock implements TwoArgFunction {
    public final FragmentActivity context;
    public final SearchFragment fragment;

    public RemoveFavoriteToast(FragmentActivity activity, SearchFragment searchFragment, ContinuationHandle continuation) {
        super(continuation);
        this.context = activity;
        this.fragment = searchFragment;
    }

    @Override
    public final ContinuationHandle create(Object object, ContinuationHandle continuation) {
        SearchFragment searchFragment = this.fragment;
        FragmentActivity activity = this.context;
        return new RemoveFavoriteToast(activity, searchFragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invocation builds a new instance, so the captured activity and fragment are not
        // shared between runs.
        return ((RemoveFavoriteToast)this.create((TaskScope)object, (ContinuationHandle)object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed earlier step is rethrown here before any UI work happens.
        CoroutineResult.throwOnFailure(object);
        androidx.lifecycle.a0_2 classifyingFlag = Repository.classifyingFlag;
        FragmentActivity activity = this.context;
        NullChecks.checkExpression(activity, "context");
        // The favorites are reloaded before the toast, so the lists match what the message says.
        Repository.loadFavoritePdfs(activity);
        Toast.makeText(activity, this.fragment.D().getString(R.string.removed_from_favorites), 0).show();
        return UnitValue.INSTANCE;
    }
}
