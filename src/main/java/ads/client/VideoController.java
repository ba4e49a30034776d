/*
 * Marker binder interface for video control, declaring no methods itself.
 */
package ads.client;

import android.os.IInterface;

public interface VideoController extends IInterface {
}
