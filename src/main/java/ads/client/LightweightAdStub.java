/*
 * Placeholder ad manager returned by the creators' a hooks: nearly every method does nothing or
 * returns null, and R0 logs an explanation, posts a runnable and returns false. Its only state is
 * the callback field set by b1. R0 hands this instance to the posted e2_2.
 */
package ads.client;

import app.ads.d_2;
import app.ads.s4_2;
import app.ads.u4_2;
import ads.client.d0_2;
import ads.client.e2_2;
import ads.client.j2_2;
import ads.client.n_2;
import ads.client.o;
import ads.client.p2_2;
import ads.client.r2_2;
import ads.client.s2_2;
import ads.client.s_2;
import ads.client.v2_2;
import ads.client.z2_2;
import y6.a_2;
import y6.b_2;

public final class LightweightAdStub extends d0_2 {
    /**
     * Null until b1 runs; b1 takes an r2_2 but stores it here as s_2, so r2_2 must be assignable
     * to s_2.
     */
    public s_2 callback;

    @Override
    public final void t() {

    }

    @Override
    public final a_2 k() {
        return null;
    }

    @Override
    public final void F0(v2_2 requestParcel, s2_2 loadCallback) {

    }

    @Override
    public final void r1(j2_2 listener) {

    }

    @Override
    public final AdMetadata i() {
        return null;
    }

    @Override
    public final void C() {

    }

    @Override
    public final void p0(d_2 listener) {

    }

    @Override
    public final void D() {

    }

    @Override
    public final VideoController j() {
        return null;
    }

    @Override
    public final void e0(o value) {

    }

    @Override
    public final void O(z2_2 request) {

    }

    @Override
    public final z2_2 e() {
        return null;
    }

    @Override
    public final String w() {
        return null;
    }

    @Override
    public final void b1(r2_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void z0(n_2 listener) {

    }

    /**
     * Always returns false after logging through u4_2.c; the new e2_2 is handed to s4_2.a.post and
     * not run inline in this call.
     */
    @Override
    public final boolean R0(v2_2 requestParcel) {
        u4_2.c("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        s4_2.a.post(new e2_2(0, this));
        return false;
    }

    @Override
    public final void P1(boolean enabled) {

    }

    @Override
    public final void h1(p2_2 config) {

    }

    @Override
    public final void s1(boolean enabled) {

    }

    @Override
    public final void B1(b_2 wrapper) {

    }
}
