/*
 * Search counterpart of InterstitialAdCreator, offering the same three k_2 hooks but never using a
 * listener.
 */
package ads.client;

import android.content.Context;

import ads.client.j_2;
import ads.client.k_2;
import ads.client.m0_2;
import ads.client.z2_2;

public final class SearchAdCreator extends k_2 {
    public final j_2 manager;
    public final Context context;
    public final z2_2 request;
    public final String adUnitId;

    public SearchAdCreator(j_2 manager, Context context, z2_2 request, String adUnitId) {
        super();
        this.manager = manager;
        this.context = context;
        this.request = request;
        this.adUnitId = adUnitId;
    }

    /**
     * Passes the label "search" to j_2.a and returns a new LightweightAdStub.
     */
    @Override
    public final Object a() {
        j_2.a(this.context, "search");
        return new LightweightAdStub();
    }

    /**
     * Wraps the context in y6.b_2 and calls d1, which takes no listener argument.
     */
    @Override
    public final Object b(m0_2 creator) {
        y6.b_2 wrapper = new y6.b_2<Context>(this.context);
        String adUnitId = this.adUnitId;
        return creator.d1(wrapper, this.request, adUnitId);
    }

    /**
     * Passes null as the listener and 3 as the last argument, where InterstitialAdCreator passes
     * its listener and 2.
     */
    @Override
    public final Object c() {
        return this.manager.a.c(this.context, this.request, this.adUnitId, null, 3);
    }
}
