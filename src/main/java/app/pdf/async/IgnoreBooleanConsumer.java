package app.pdf.async;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Callback that accepts a boolean result and does nothing with it.
public final class IgnoreBooleanConsumer extends Lambda implements Function1 {
    /**
     * Shared instance; it holds no state.
     */
    public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

    public IgnoreBooleanConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
