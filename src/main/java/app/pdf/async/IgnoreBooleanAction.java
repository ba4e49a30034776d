package app.pdf.async;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Callback that accepts a boolean result and does nothing with it.
public final class IgnoreBooleanAction extends Lambda implements Function1 {
    /**
     * Shared instance; it holds no state.
     */
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
