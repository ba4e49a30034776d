package app.ui.actions;

import android.graphics.Bitmap;

/**
 * Coroutine body that passes the generated bitmap to the callback.
 */
@ed.e_2(c = "com.veltazo.pdf.fragments.DetailsFragment$generateImageFromPdf$2", f = "DetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class GenerateImageCallback extends ed.h_2 implements jd.p_2 {
    public final jd.l_2<Bitmap, zc.k_2> callback;
    public final Bitmap bitmap;

    public GenerateImageCallback(jd.l_2<? super Bitmap, zc.k_2> callback, Bitmap bitmap, cd.d_2<? super GenerateImageCallback> completion) {
        super(completion);
        this.callback = (jd.l_2<Bitmap, zc.k_2>) callback;
        this.bitmap = bitmap;
    }

    @Override
    public final cd.d_2<zc.k_2> l(Object value, cd.d_2<?> completion) {
        return (cd.d_2<zc.k_2>) (cd.d_2) new GenerateImageCallback(this.callback, this.bitmap, (cd.d_2) completion);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((GenerateImageCallback) (Object) l((sd.w_2) p1, (cd.d_2) p2)).n(zc.k_2.a);
    }

    @Override
    public final Object n(Object result) {
        // Rethrows if the incoming result is a failure, so the callback runs only after success.
        x6.a_2.d(result);
        Bitmap bitmap = this.bitmap;
        // The callback may receive null if no bitmap was produced.
        this.callback.g(bitmap);
        return zc.k_2.a;
    }
}
