// Stand-in for Firebase's AnalyticsConnector (firebase-analytics-connector): the code only names
// the type (the ABT component's provider of it), so it has no members; nothing connects.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
