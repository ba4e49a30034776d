package fileactions;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Suspend block that shows the "file not found" toast. The rename action starts it on the main
 * dispatcher because a Toast has to be shown from the UI thread.
 */
@ed.e_2(c = "com.veltazo.pdf.fragments.viewpager.PowerPointFragment$showRenameDialog$1$3$2", f = "PowerPointFragment.kt", l = {}, m = "invokeSuspend")
public final class PowerPointNotFoundToast extends ed.h_2 implements jd.p_2 {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ PowerPointFragment fragment;

    public PowerPointNotFoundToast(FragmentActivity activity, PowerPointFragment powerPointFragment, cd.d_2<? super PowerPointNotFoundToast> completion) {
        super(completion);
        this.$activity = activity;
        this.fragment = powerPointFragment;
    }

    @Override
    public final cd.d_2<zc.k_2> l(Object value, cd.d_2<?> completion) {
        return (cd.d_2<zc.k_2>) (cd.d_2) new PowerPointNotFoundToast(this.$activity, this.fragment, (cd.d_2) completion);
    }

    @Override
    public final Object k(Object scope, Object completion) {
        // Entry point used when the coroutine is launched. It builds a bound instance and runs its
        // body once, with no suspension points.
        return ((PowerPointNotFoundToast) l((sd.w_2) scope, (cd.d_2) completion)).n(zc.k_2.a);
    }

    @Override
    public final Object n(Object result) {
        // Rethrows if the incoming result holds a failure, before any UI work is done.
        x6.a_2.d(result);
        Toast.makeText(this.$activity, this.fragment.D().getString(R.string.file_not_found), 0).show();
        return zc.k_2.a;
    }
}
