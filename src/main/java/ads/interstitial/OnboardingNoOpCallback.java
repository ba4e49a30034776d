package ads.interstitial;

import jd.l_2;

import zc.k_2;

/**
 * Shared result callback for onboarding ads. It ignores the Boolean, though a null one throws on
 * unboxing.
 */
public final class OnboardingNoOpCallback extends kd.j_2 implements l_2 {
    public static final OnboardingNoOpCallback INSTANCE = new OnboardingNoOpCallback();

    public OnboardingNoOpCallback() {
        super(1);
    }

    @Override
    public final Object g(Object obj) {
        ((Boolean) obj).booleanValue();
        return k_2.a;
    }
}
