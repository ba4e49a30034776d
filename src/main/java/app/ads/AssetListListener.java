/*
 * Binder interface with one callback that receives a changed list.
 */
package app.ads;

import android.os.IInterface;

import java.util.List;

public interface AssetListListener extends IInterface {
    void onListChanged(List list);
}
