// Stand-in for Firebase Messaging's RequestDeduplicator (firebase-messaging): the token requests
// in flight, by key. Nothing here makes requests.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestDeduplicator {
    public final Map<String, Task<?>> requests = new ConcurrentHashMap<>();
}
