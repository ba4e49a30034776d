package ads.interstitial;

import jd.l_2;

import zc.k_2;

/**
 * Unboxes the Boolean and passes it to the wrapped callback. A null argument throws on unboxing.
 */
public final class BooleanCallbackAdapter extends kd.j_2 implements l_2 {

    public final l_2<Boolean, k_2> delegate;

    public BooleanCallbackAdapter(LoadCallbackWrapper loadCallbackWrapper) {
        super(1);
        this.delegate = loadCallbackWrapper;
    }

    @Override
    public final Object g(Object obj) {
        this.delegate.g(((Boolean) obj).booleanValue());
        return k_2.a;
    }
}
