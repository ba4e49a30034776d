/*
 * Empty marker interface extending IInterface, declaring no methods of its own.
 */
package ads.client;

import android.os.IInterface;

public interface AdInterface extends IInterface {
}
