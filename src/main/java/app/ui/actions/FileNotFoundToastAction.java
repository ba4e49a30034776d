package app.ui.actions;

import android.widget.Toast;

import com.veltazo.pdf.fragments.SearchFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Coroutine body that shows a "file not found" toast for the search rename flow.
 */
@ed.e_2(c = "com.veltazo.pdf.fragments.SearchFragment$showRenameDialog$1$3$2", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class FileNotFoundToastAction extends ed.h_2 implements jd.p_2 {
    public final androidx.fragment.app.w_2 context;
    public final SearchFragment fragment;

    public FileNotFoundToastAction(androidx.fragment.app.w_2 context, SearchFragment searchFragment, cd.d_2<? super FileNotFoundToastAction> continuation) {
        super(continuation);
        this.context = context;
        this.fragment = searchFragment;
    }

    @Override
    public final cd.d_2<zc.k_2> l(Object obj, cd.d_2<?> continuation) {
        return (cd.d_2<zc.k_2>) (cd.d_2) new FileNotFoundToastAction(this.context, this.fragment, (cd.d_2) continuation);
    }

    @Override
    public final Object n(Object obj) {
        // Rethrows a failure result before the toast is shown.
        x6.a_2.d(obj);
        String string = this.fragment.D().getString(R.string.file_not_found);
        Toast.makeText(this.context, string, 0).show();
        return zc.k_2.a;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((FileNotFoundToastAction) (Object) l((sd.w_2) obj, (cd.d_2) obj2)).n(zc.k_2.a);
    }
}
