/*
 * Holds an AnalyticsConnector provider next to a raw HashMap that each instance creates empty;
 * nothing in this class reads or fills the map.
 */
package app.config;

import android.content.Context;

import java.util.HashMap;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public final HashMap cache;
    public final Provider<AnalyticsConnector> provider;

    public ProviderHolder(Context context, Provider<AnalyticsConnector> provider) {
        super();
        this.cache = new HashMap();
        this.provider = provider;
    }
}
