/*
 * Lets a typed Boolean callback be called through a raw Function1. Each argument is cast to
 * Boolean and unboxed before the delegate runs, and Unit is returned afterwards.
 */
package ads.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallbackAdapter extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> delegate;

    public BooleanCallbackAdapter(Function1<Boolean, Unit> loadCallbackWrapper) {
        super(1);
        this.delegate = loadCallbackWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        this.delegate.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
