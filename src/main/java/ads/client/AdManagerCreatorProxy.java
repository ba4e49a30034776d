/*
 * Client-side binder proxy that sends the arguments for a new ad manager to a remote creator and
 * returns the strong binder found in the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads.a_2;
import app.ads.c_2;
import app.ads.d2_2;
import ads.client.z2_2;

public final class AdManagerCreatorProxy extends a_2 {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    /**
     * Arguments are written in a fixed order (wrapper, request, adUnitId, listener, the constant
     * integer, then type), so the receiver must read them in that order; the binder is read from
     * the reply of H(data, 2) before the reply is recycled.
     */
    public final IBinder createAdManager(y6.b_2 wrapper, z2_2 request, String adUnitId, d2_2 listener, int type) {
        Parcel data = this.A();
        c_2.e(data, wrapper);
        c_2.c(data, request);
        data.writeString(adUnitId);
        c_2.e(data, listener);
        data.writeInt(222508000);
        data.writeInt(type);
        Parcel reply = this.H(data, 2);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
