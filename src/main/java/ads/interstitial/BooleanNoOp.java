/*
 * One shared one-argument function that unboxes its Boolean argument, ignores the value and
 * returns Unit. The unboxing still throws on null.
 */
package ads.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoOp extends Lambda implements Function1 {
    public static final BooleanNoOp INSTANCE = new BooleanNoOp();

    public BooleanNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
