/*
 * Adapts a Boolean-to-Unit function to the raw Function1 interface. invoke casts its argument to
 * Boolean, forwards the primitive to the delegate and returns Unit, so a null or non-Boolean
 * argument throws.
 */
package ads.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerResultCallback extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> delegate;

    public BannerResultCallback(Function1<? super Boolean, Unit> delegate) {
        super(1);
        this.delegate = (Function1<Boolean, Unit>) delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        this.delegate.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
