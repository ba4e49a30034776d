// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config): the fetch
// interval, which nothing here uses. setInterval is the name the code calls
// setMinimumFetchIntervalInSeconds by.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.interval;
    }

    public static class Builder {
        /**
         * Starts at 0, where Firebase's builder defaults to 12 hours.
         */
        long interval;

        public Builder setInterval(long seconds) {
            interval = seconds;
            return this;
        }
    }
}
