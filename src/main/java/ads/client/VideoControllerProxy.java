/*
 * Binder proxy for the video controller, passing its descriptor and 0 to the base constructor.
 */
package ads.client;

import android.os.IBinder;

import app.ads.a_2;

public final class VideoControllerProxy extends a_2 implements VideoController {
    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }
}
