package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import app.repository.Repository;
import kd.i_2;
import zc.k_2;

/**
 * Coroutine body that reloads the favourite PDFs for the given activity through Repository.
 */
public final class FilesPopupCoroutine extends ed.h_2 implements jd.p_2 {
    public final FragmentActivity $activity;

    public FilesPopupCoroutine(FragmentActivity activity, cd.d_2<? super FilesPopupCoroutine> continuation) {
        super(continuation);
        this.$activity = activity;
    }

    @Override
    public final cd.d_2<k_2> create(Object obj, cd.d_2<?> continuation) {
        return (cd.d_2<k_2>) (cd.d_2) new FilesPopupCoroutine(this.$activity, (cd.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance via create, so one object is never resumed
        // twice.
        return ((FilesPopupCoroutine) (Object) create((sd.w_2) scope, (cd.d_2) continuation)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any work runs.
        x6.a_2.d(obj);
        // Unused read of the classifying flag.
        androidx.lifecycle.a0_2<Boolean> classifyingFlag = Repository.classifyingFlag;
        FragmentActivity it = this.$activity;
        i_2.e(it, "it");
        Repository.loadFavoritePdfs(it);
        return k_2.a;
    }
}
