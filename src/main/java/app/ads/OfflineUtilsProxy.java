/*
 * Binder proxy for the IOfflineUtils descriptor. Each method writes its arguments into a parcel
 * and sends it with code 1, 2 or 3 through transact, which reads no reply.
 */
package app.ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class OfflineUtilsProxy extends BinderProxy implements OfflineUtilsInterface {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }

    @Override
    public final void openIntent(Intent intent) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, intent);
        transact(data, 1);
    }

    @Override
    public final void reportOfflineEvent(dynamic.ObjectHandle handle, String name, String value) {
        Parcel data = obtainData();
        // The remote side must read these fields in the same order: handle, then name, then value.
        ParcelHelper.writeInterface(data, handle);
        data.writeString(name);
        data.writeString(value);
        transact(data, 2);
    }

    @Override
    public final void flush() {
        transact(obtainData(), 3);
    }
}
