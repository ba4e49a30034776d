package app.config;

import android.content.Context;

import java.util.HashMap;

import app.callback.Result;
import app.service.ProvidedService;

/**
 * Every holder starts with its own empty cache. The provider is stored as given.
 */
public final class ProviderHolder {
    public final HashMap cache;
    public final Result<ProvidedService> provider;

    public ProviderHolder(Context context, Result<ProvidedService> provider) {
        super();
        this.cache = new HashMap();
        this.provider = provider;
    }
}
