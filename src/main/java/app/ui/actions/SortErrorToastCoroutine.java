package app.ui.actions;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import parallax.pdf.word.all.document.reader.viewer.office.R;
import zc.k_2;

/**
 * Coroutine body that shows a short error toast.
 */
public final class SortErrorToastCoroutine extends ed.h_2 implements jd.p_2 {
    public final FragmentActivity $activity;

    public SortErrorToastCoroutine(FragmentActivity activity, cd.d_2<? super SortErrorToastCoroutine> continuation) {
        super(continuation);
        this.$activity = activity;
    }

    @Override
    public final cd.d_2<k_2> create(Object obj, cd.d_2<?> continuation) {
        return (cd.d_2<k_2>) (cd.d_2) new SortErrorToastCoroutine(this.$activity, (cd.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance per call keeps continuation state separate between launches.
        return ((SortErrorToastCoroutine) (Object) create((sd.w_2) scope, (cd.d_2) continuation)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume, so the toast is shown only on a normal start.
        x6.a_2.d(obj);
        Context context = this.$activity;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(R.string.error), 0).show();
        return k_2.a;
    }
}
