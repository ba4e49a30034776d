package app.ui.actions;

import android.widget.Toast;

import com.veltazo.pdf.fragments.FilesFragment;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * Coroutine body that shows a "name already exists" toast for the files rename flow.
 */
@ed.e_2(c = "com.veltazo.pdf.fragments.FilesFragment$showRenameDialog$1$3$3", f = "FilesFragment.kt", l = {}, m = "invokeSuspend")
public final class FileExistsToastAction extends ed.h_2 implements jd.p_2 {
    public final androidx.fragment.app.w_2 context;
    public final FilesFragment fragment;

    public FileExistsToastAction(androidx.fragment.app.w_2 context, FilesFragment filesFragment, cd.d_2<? super FileExistsToastAction> continuation) {
        super(continuation);
        this.context = context;
        this.fragment = filesFragment;
    }

    // Creates a fresh instance bound to the new continuation, as each launch needs its own state.
    @Override
    public final cd.d_2<zc.k_2> l(Object obj, cd.d_2<?> continuation) {
        return (cd.d_2<zc.k_2>) (cd.d_2) new FileExistsToastAction(this.context, this.fragment, (cd.d_2) continuation);
    }

    @Override
    public final Object n(Object obj) {
        // Rethrows if the coroutine was resumed with a failure before showing anything.
        x6.a_2.d(obj);
        String string = this.fragment.D().getString(R.string.file_with_same_name_already_exists);
        Toast.makeText(this.context, string, 0).show();
        return zc.k_2.a;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((FileExistsToastAction) (Object) l((sd.w_2) obj, (cd.d_2) obj2)).n(zc.k_2.a);
    }
}
