/*
 * Binder interface exposing an ad's extras, unit id, info record, list and mediation adapter name.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import ads.client.d3_2;

import java.util.ArrayList;

public interface AdMetadata extends IInterface {
    Bundle getExtras();

    String getAdUnitId();

    d3_2 getAdInfo();

    ArrayList getAdList();

    String getMediationAdapterName();
}
