package app.ui.actions;

import core.Unit;
import functions.NoArgFunction;
import jvminternal.LambdaBase;

/**
 * No-op action. The shared instance can be used wherever a callback is required but nothing should
 * happen.
 */
public final class EmptyAction extends LambdaBase implements NoArgFunction {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object call() {
        invoke();
        return Unit.INSTANCE;
    }

    public final void invoke() {
    }
}
