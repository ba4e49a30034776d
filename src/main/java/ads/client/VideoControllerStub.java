/*
 * Receiving side of the video controller binder. Only codes 8 and 11 complete: 8 decodes a
 * lifecycle callback binder and passes it to H on the k2_2 subclass, and 11 replies with the c
 * field read while holding the b monitor. Codes 1 to 7, 9, 10, 12 and 13 throw RemoteException,
 * and any other code returns false.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.b_2;
import app.ads.c_2;
import app.ads.k2_2;
import ads.client.j1_2;
import ads.client.k1;

public abstract class VideoControllerStub extends b_2 implements VideoController {

    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final boolean A(int code, Parcel data, Parcel reply) throws RemoteException {
        switch(code) {
            case 1:
                throw new RemoteException();
            case 2:
                throw new RemoteException();
            // Reads one int and calls c_2.b before throwing, so the data position moves even
            // though the call fails.
            case 3:
                ClassLoader classLoader = c_2.a;
                data.readInt();
                c_2.b(data);
                throw new RemoteException();
            case 4:
                throw new RemoteException();
            case 5:
                throw new RemoteException();
            case 6:
                throw new RemoteException();
            case 7:
                throw new RemoteException();
            // A null binder gives a null callback; otherwise the binder's local interface is used
            // as is when it is a k1, and the binder is wrapped in a new j1_2 when it is not.
            case 8:
                IBinder binder = data.readStrongBinder();
                k1 callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    callbacks = localInterface instanceof k1 ? (k1) localInterface : new j1_2(binder);
                }
                c_2.b(data);
                ((k2_2)this).H(callbacks);
                reply.writeNoException();
                break;
            case 9:
                throw new RemoteException();
            case 10:
                throw new RemoteException();
            // c is copied while synchronized on b, so the read is ordered with any writer holding
            // the same monitor; writeNoException comes before the callback so the caller reads the
            // status first.
            case 11:
                k2_2 controller = (k2_2)this;
                k1 currentCallbacks;
                synchronized(controller.b) {
                    currentCallbacks = controller.c;
                }
                reply.writeNoException();
                c_2.e(reply, currentCallbacks);
                break;
            case 12:
                throw new RemoteException();
            case 13:
                throw new RemoteException();
            default:
                return false;
        }

        // Only codes 8 and 11 reach this point; both report the call as handled.
        return true;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
