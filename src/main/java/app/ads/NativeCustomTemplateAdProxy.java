/*
 * Client-side binder proxy for the INativeCustomTemplateAd descriptor. Each method writes its
 * arguments into a parcel, sends it with a fixed transaction code, reads the reply and recycles
 * it.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCustomTemplateAdProxy extends BinderProxy implements NativeCustomTemplateAdInterface {
    public NativeCustomTemplateAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd", 0);
    }

    @Override
    public final boolean checkTemplate(dynamic.WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        // Codes 10, 4 and 9 must match the codes the remote side dispatches on.
        Parcel reply = transactForReply(data, 10);
        // The remote boolean arrives as an int, and any nonzero value means true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final String getTemplateId() {
        Parcel reply = transactForReply(obtainData(), 4);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final dynamic.WrappedObject getContainer() {
        Parcel reply = transactForReply(obtainData(), 9);
        // The returned strong binder is converted back into a WrappedObject proxy.
        dynamic.WrappedObject container = dynamic.WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return container;
    }
}
