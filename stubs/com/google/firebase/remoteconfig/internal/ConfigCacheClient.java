// Stand-in for Firebase Remote Config's ConfigCacheClient (firebase-config): the cached activated
// or default values; the stand-in holds none.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    ConfigContainer container;
}
