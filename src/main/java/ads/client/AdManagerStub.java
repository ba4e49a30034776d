/*
 * Inert subclass of l0_2: every void override does nothing, and u returns null for any name, so
 * callers get no wrapper back.
 */
package ads.client;

import app.ads.l0_2;

public final class AdManagerStub extends l0_2 {

    @Override
    public final void m1(y6.b_2 wrapper, int value) {
    }

    @Override
    public final void B0() {
    }

    @Override
    public final synchronized void L1(y6.b_2 wrapper) {
    }

    @Override
    public final void T0(y6.b_2 wrapper, String text) {
    }

    @Override
    public final void q1(y6.a_2 wrapper) {
    }

    @Override
    public final void u1(y6.b_2 wrapper) {
    }

    @Override
    public final void q0(y6.b_2 wrapper) {
    }

    /**
     * Always null, whatever name is passed, so callers must handle an absent result.
     */
    @Override
    public final y6.a_2 u(String name) {
        return null;
    }
}
