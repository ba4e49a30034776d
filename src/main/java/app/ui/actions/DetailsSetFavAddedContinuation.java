package app.ui.actions;

import android.widget.Toast;

import async.TaskScope;

import app.databinding.DetailsBinding;

import com.veltazo.pdf.fragments.DetailsFragment;

import core.Unit;
import coroutines.Resumable;
import functions.BinaryFunction;
import parallax.pdf.word.all.document.reader.viewer.office.R;
import results.ResultChecks;
import runtime.NullChecks;

// DetailsFragment.setFav - added to favorites
@continuation.DebugInfo(c = "com.veltazo.pdf.fragments.DetailsFragment$setFav$2$2", f = "DetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class DetailsSetFavAddedContinuation extends continuation.SuspendBlock implements BinaryFunction {
    public final DetailsFragment fragment;
    public final androidx.fragment.app.FragmentActivity context;

    public DetailsSetFavAddedContinuation(DetailsFragment detailsFragment, androidx.fragment.app.FragmentActivity activity, Resumable<? super DetailsSetFavAddedContinuation> completion) {
        super(completion);
        this.fragment = detailsFragment;
        this.context = activity;
    }

    @Override
    public final Resumable<Unit> create(Object obj, Resumable<?> completion) {
        return (Resumable<Unit>) (Resumable) new DetailsSetFavAddedContinuation(fragment, context, (Resumable) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetailsSetFavAddedContinuation) (Object) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        DetailsFragment detailsFragment = this.fragment;
        int i = DetailsFragment.defaultPosition;
        detailsFragment.getClass();
        DetailsBinding detailsBinding = detailsFragment.binding;
        // A missing binding throws, so this must run while the fragment's view exists.
        if (detailsBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Unlike the removal path, this does not reload the favorites list.
        detailsBinding.favButton.setSelected(true);
        Toast.makeText(context, fragment.D().getString(R.string.added_to_favorites), 0).show();
        return Unit.INSTANCE;
    }
}
