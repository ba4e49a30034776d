package ads.interstitial;

import jd.l_2;

import zc.k_2;

/**
 * Shared callback that ignores its Boolean; a null one still throws when unboxed.
 */
public final class BooleanNoOp extends kd.j_2 implements l_2 {
    public static final BooleanNoOp INSTANCE = new BooleanNoOp();

    public BooleanNoOp() {
        super(1);
    }

    @Override
    public final Object g(Object obj) {
        ((Boolean) obj).booleanValue();
        return k_2.a;
    }
}
