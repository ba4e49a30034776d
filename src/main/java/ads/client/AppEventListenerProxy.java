/*
 * Binder proxy for the app-event listener, passing that descriptor and 0 to its base constructor.
 */
package ads.client;

import android.os.IBinder;

import app.ads.a_2;
import ads.client.j0_2;

public final class AppEventListenerProxy extends a_2 implements j0_2 {
    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
    }
}
