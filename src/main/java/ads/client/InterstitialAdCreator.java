/*
 * Offers three ways to get an interstitial ad manager through the k_2 hooks a, b and c, each using
 * the same stored context, request, ad unit id and listener.
 */
package ads.client;

import android.content.Context;

import app.ads.b2_2;
import app.ads.d2_2;
import ads.client.j_2;
import ads.client.k_2;
import ads.client.m0_2;
import ads.client.z2_2;

public final class InterstitialAdCreator extends k_2 {
    public final j_2 manager;
    public final Context context;
    public final z2_2 request;
    public final String adUnitId;
    public final d2_2 listener;

    /**
     * The listener arrives as b2_2 but is stored as d2_2, so b2_2 must be assignable to d2_2.
     */
    public InterstitialAdCreator(j_2 manager, Context context, z2_2 request, String adUnitId, b2_2 listener) {
        super();
        this.manager = manager;
        this.context = context;
        this.request = request;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Passes the context and the label "interstitial" to j_2.a, then returns a new
     * LightweightAdStub.
     */
    @Override
    public final Object a() {
        j_2.a(this.context, "interstitial");
        return new LightweightAdStub();
    }

    @Override
    public final Object b(m0_2 creator) {
        y6.b_2 wrapper = new y6.b_2<Context>(this.context);
        String adUnitId = this.adUnitId;
        d2_2 listener = this.listener;
        return creator.a1(wrapper, this.request, adUnitId, listener);
    }

    /**
     * Passes 2 as the last argument; SearchAdCreator makes the same call with 3 and no listener.
     */
    @Override
    public final Object c() {
        return this.manager.a.c(this.context, this.request, this.adUnitId, this.listener, 2);
    }
}
