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

@SuspendDebugInfo(c = "com.veltazo.pdf.fragments.SearchFragment$addToFav$2$2", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class AddFavoriteToast extends SuspendBlock implements TwoArgFunction {
    public final FragmentActivity context;
    public final SearchFragment fragment;

    public AddFavoriteToast(FragmentActivity activity, SearchFragment searchFragment, ContinuationHandle continuation) {
        super(continuation);
        this.context = activity;
        this.fragment = searchFragment;
    }

    @Override
    public final ContinuationHandle create(Object object, ContinuationHandle continuation) {
        SearchFragment searchFragment = this.fragment;
        FragmentActivity activity = this.context;
        return new AddFavoriteToast(activity, searchFragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A new instance is made for each call, and it starts with a Unit input.
        return ((AddFavoriteToast)this.create((TaskScope)object, (ContinuationHandle)object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed earlier step is rethrown before the favorites are reloaded.
        CoroutineResult.throwOnFailure(object);
        androidx.lifecycle.a0_2 classifyingFlag = Repository.classifyingFlag;
        FragmentActivity activity = this.context;
        NullChecks.checkExpression(activity, "context");
        // The favorites are reloaded first, so the toast matches the stored state.
        Repository.loadFavoritePdfs(activity);
        Toast.makeText(activity, this.fragment.D().getString(R.string.added_to_favorites), 0).show();
        return UnitValue.INSTANCE;
    }
}
