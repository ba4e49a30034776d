// Stand-in for Firebase Remote Config's ConfigContainer (firebase-config): one set of parameter
// values. configs is the name the code reads getConfigs() by.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
