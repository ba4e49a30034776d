package fileactions;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Suspend block that shows the "same name already exists" toast. It is launched on the main
 * dispatcher when the target file cannot be created.
 */
@ed.e_2(c = "com.veltazo.pdf.fragments.viewpager.PowerPointFragment$showRenameDialog$1$3$3", f = "PowerPointFragment.kt", l = {}, m = "invokeSuspend")
public final class PowerPointSameNameToast extends ed.h_2 implements jd.p_2 {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ PowerPointFragment fragment;

    public PowerPointSameNameToast(FragmentActivity activity, PowerPointFragment powerPointFragment, cd.d_2<? super PowerPointSameNameToast> completion) {
        super(completion);
        this.$activity = activity;
        this.fragment = powerPointFragment;
    }

    @Override
    public final cd.d_2<zc.k_2> l(Object value, cd.d_2<?> completion) {
        return (cd.d_2<zc.k_2>) (cd.d_2) new PowerPointSameNameToast(this.$activity, this.fragment, (cd.d_2) completion);
    }

    @Override
    public final Object k(Object scope, Object completion) {
        // Runs the body straight away with a unit result. Nothing here suspends.
        return ((PowerPointSameNameToast) l((sd.w_2) scope, (cd.d_2) completion)).n(zc.k_2.a);
    }

    @Override
    public final Object n(Object result) {
        // Rethrows a failed result before the toast is shown.
        x6.a_2.d(result);
        Toast.makeText(this.$activity, this.fragment.D().getString(R.string.file_with_same_name_already_exists), 0).show();
        return zc.k_2.a;
    }
}
