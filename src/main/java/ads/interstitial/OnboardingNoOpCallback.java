/*
 * One shared one-argument callback for onboarding ads that unboxes the Boolean it receives,
 * discards it and returns Unit.
 */
package ads.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnboardingNoOpCallback extends Lambda implements Function1 {
    public static final OnboardingNoOpCallback INSTANCE = new OnboardingNoOpCallback();

    public OnboardingNoOpCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
