/*
 * One shared no-argument function that does nothing and returns Unit; all three static fields
 * point at that same object.
 */
package ads.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdSlot extends Lambda<Unit> implements Function0<Unit> {
    public static final AdSlot INSTANCE = new AdSlot();
    /** The names the folders and settings screens use. */
    public static final AdSlot instance = INSTANCE;
    public static final AdSlot defaultSlot = INSTANCE;

    public AdSlot() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
