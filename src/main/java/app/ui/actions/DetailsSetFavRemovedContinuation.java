package app.ui.actions;

import android.widget.Toast;

import app.repository.Repository;

import async.TaskScope;

import app.databinding.DetailsBinding;

import com.veltazo.pdf.fragments.DetailsFragment;

import core.Unit;
import coroutines.Resumable;
import functions.BinaryFunction;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import results.ResultChecks;
import runtime.NullChecks;

// DetailsFragment.setFav - removed from favorites
@continuation.DebugInfo(c = "com.veltazo.pdf.fragments.DetailsFragment$setFav$2$1", f = "DetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class DetailsSetFavRemovedContinuation extends continuation.SuspendBlock implements BinaryFunction {
    public final DetailsFragment fragment;
    public final androidx.fragment.app.FragmentActivity context;

    public DetailsSetFavRemovedContinuation(DetailsFragment detailsFragment, androidx.fragment.app.FragmentActivity activity, Resumable<? super DetailsSetFavRemovedContinuation> completion) {
        super(completion);
        this.fragment = detailsFragment;
        this.context = activity;
    }

    @Override
    public final Resumable<Unit> create(Object obj, Resumable<?> completion) {
        return (Resumable<Unit>) (Resumable) new DetailsSetFavRemovedContinuation(fragment, context, (Resumable) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetailsSetFavRemovedContinuation) (Object) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here before any UI is touched.
        ResultChecks.throwOnFailure(obj);
        DetailsFragment detailsFragment = this.fragment;
        DetailsBinding detailsBinding = detailsFragment.binding;
        // A null binding means the view is gone, so this throws instead of updating a dead view.
        if (detailsBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        detailsBinding.favButton.setSelected(false);
        // The duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, fragment.D().getString(R.string.removed_from_favorites), 0).show();
        androidx.lifecycle.a0_2<Boolean> flag = Repository.classifyingFlag;
        NullChecks.checkValue(context, "context");
        // Reloading favorites keeps other screens' lists in step with the removal. Of the two
        // setFav outcomes, only this removal path reloads.
        Repository.loadFavoritePdfs(context);
        return Unit.INSTANCE;
    }
}
