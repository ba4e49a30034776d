package fileactions;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Suspend block that shows the "file not found" toast for the "all" list. It is launched on the
 * main dispatcher.
 */
@ed.e_2(c = "com.veltazo.pdf.fragments.viewpager.AllFragment$showRenameDialog$1$3$2", f = "AllFragment.kt", l = {}, m = "invokeSuspend")
public final class AllFileNotFoundToast extends ed.h_2 implements jd.p_2 {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ AllFragment fragment;

    public AllFileNotFoundToast(FragmentActivity activity, AllFragment allFragment, cd.d_2<? super AllFileNotFoundToast> completion) {
        super(completion);
        this.$activity = activity;
        this.fragment = allFragment;
    }

    @Override
    public final cd.d_2<zc.k_2> l(Object value, cd.d_2<?> completion) {
        return (cd.d_2<zc.k_2>) (cd.d_2) new AllFileNotFoundToast(this.$activity, this.fragment, (cd.d_2) completion);
    }

    @Override
    public final Object k(Object scope, Object completion) {
        // Runs the body at once with a unit result. There is nothing to suspend.
        return ((AllFileNotFoundToast) l((sd.w_2) scope, (cd.d_2) completion)).n(zc.k_2.a);
    }

    @Override
    public final Object n(Object result) {
        // Rethrows a failed result before the toast is shown.
        x6.a_2.d(result);
        Toast.makeText(this.$activity, this.fragment.D().getString(R.string.file_not_found), 0).show();
        return zc.k_2.a;
    }
}
