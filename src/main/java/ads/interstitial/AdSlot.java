package ads.interstitial;

import zc.k_2;

/**
 * Shared zero-argument callback; a() has no side effect and returns k_2.a.
 */
public final class AdSlot extends kd.j_2 implements jd.a_2 {
    public static final AdSlot INSTANCE = new AdSlot();

    public AdSlot() {
        super(0);
    }

    @Override
    public final Object a() {
        return k_2.a;
    }
}
