package app.pdf.async;

import jd.l_2;
import kd.j_2;
import zc.k_2;

/**
 * Single-argument callback that accepts a Boolean and does nothing.
 */
public final class NoOpBooleanAction extends j_2 implements l_2 {
    public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

    public NoOpBooleanAction() {
        super(1);
    }

    @Override
    public final Object g(Object value) {
        ((Boolean) value).booleanValue();
        return k_2.a;
    }
}
