package fileactions;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Coroutine body that shows the same-name toast when the rename target already exists; it does no
 * file work itself.
 */
@ed.e_2(c = "com.veltazo.pdf.fragments.viewpager.PdfsFragment$showRenameDialog$1$3$3", f = "PdfsFragment.kt", l = {}, m = "invokeSuspend")
public final class PdfSameNameAction extends ed.h_2 implements jd.p_2 {
    public final FragmentActivity context;
    public final PdfsFragment fragment;

    public PdfSameNameAction(FragmentActivity context, PdfsFragment fragment, cd.d_2<? super PdfSameNameAction> continuation) {
        super(continuation);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final cd.d_2<zc.k_2> l(Object value, cd.d_2<?> continuation) {
        // Builds a fresh instance for each launch, carrying the same context and fragment.
        return (cd.d_2<zc.k_2>) (cd.d_2) new PdfSameNameAction(this.context, this.fragment, (cd.d_2) continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((PdfSameNameAction) (Object) l(scope, (cd.d_2) continuation)).n(zc.k_2.a);
    }

    @Override
    public final Object n(Object result) {
        // Result check runs before the toast so a failed resume result is not silently ignored.
        x6.a_2.d(result);
        Toast.makeText(this.context, this.fragment.getResources().getString(R.string.file_with_same_name_already_exists), 0).show();
        return zc.k_2.a;
    }
}
