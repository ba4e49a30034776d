package fileactions;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Suspend block that shows the duplicate-name toast for the Word list. It is launched on the main
 * dispatcher.
 */
@ed.e_2(c = "com.veltazo.pdf.fragments.viewpager.WordFragment$showRenameDialog$1$3$3", f = "WordFragment.kt", l = {}, m = "invokeSuspend")
public final class WordSameNameToast extends ed.h_2 implements jd.p_2 {
    public final /* synthetic */ FragmentActivity $activity;
    public final /* synthetic */ WordFragment fragment;

    public WordSameNameToast(FragmentActivity activity, WordFragment wordFragment, cd.d_2<? super WordSameNameToast> completion) {
        super(completion);
        this.$activity = activity;
        this.fragment = wordFragment;
    }

    @Override
    public final cd.d_2<zc.k_2> l(Object value, cd.d_2<?> completion) {
        return (cd.d_2<zc.k_2>) (cd.d_2) new WordSameNameToast(this.$activity, this.fragment, (cd.d_2) completion);
    }

    @Override
    public final Object k(Object scope, Object completion) {
        // Runs the body immediately with a unit result, without suspending.
        return ((WordSameNameToast) l((sd.w_2) scope, (cd.d_2) completion)).n(zc.k_2.a);
    }

    @Override
    public final Object n(Object result) {
        // Rethrows a failed result before the toast is shown.
        x6.a_2.d(result);
        Toast.makeText(this.$activity, this.fragment.D().getString(R.string.file_with_same_name_already_exists), 0).show();
        return zc.k_2.a;
    }
}
