/*
 * Receiving side of the app-event listener binder: it handles incoming calls by code and passes
 * code 1's name and value on.
 */
package ads.client;

import android.os.Parcel;

import app.ads.b_2;
import app.ads.c_2;
import app.ads.d_2;
import ads.client.j0_2;

public abstract class AppEventListenerStub extends b_2 implements j0_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    /**
     * Only code 1 is handled: two strings are read in order, then this is cast to d_2 and both go
     * to its b field, so only a d_2 subclass can serve the call; any other code returns false.
     */
    @Override
    public final boolean A(int code, Parcel data, Parcel reply) {
        switch(code) {
            case 1:
                String name = data.readString();
                String value = data.readString();
                c_2.b(data);
                d_2 listener = (d_2)this;
                listener.b.a(name, value);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
