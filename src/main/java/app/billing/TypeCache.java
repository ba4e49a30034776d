/*
 * Serves either as a serializer lookup table guarded by the instance lock or as an operation that
 * selects the newest session for each requested pack, depending on the constructor. The lookups
 * and the insert use the hash map and snapshot reference from the no-argument constructor. The
 * execute method uses the registry and name list from the two-argument constructor.
 */
package app.billing;

import app.assets.Operation;
import app.assets.PackRegistry;
import app.assets.PackSession;
import app.json.Serializer;
import app.json.ValueType;
import app.json.util.TypeKey;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Serializer cache keyed by type; also used as an operation that picks the newest session per pack name.
public final class TypeCache implements Operation {

    public final Object map;
    public final Object latest;

    public TypeCache() {
        this.map = new HashMap(64);
        this.latest = new AtomicReference();
    }

    public TypeCache(app.callback.Result result) {
        this.latest = Collections.synchronizedMap(new HashMap<>());
        this.map = result;
    }

    public TypeCache(Object registry, List packNames) {
        this.map = packNames;
        this.latest = registry;
    }

    public Serializer getForClass(Class clazz) {
        synchronized (this) {
            return (Serializer) ((HashMap) this.map).get(new TypeKey(clazz, false));
        }
    }

    // Adding a new entry invalidates the shared read-only snapshot.
    public void putForClass(Class clazz, Serializer serializer) {
        synchronized (this) {
            // Replacing an existing entry returns the old value and leaves the snapshot in place.
            // The snapshot is cleared only when the key had no prior non-null value.
            if (((HashMap) this.map).put(new TypeKey(clazz, true), serializer) == null) {
                ((AtomicReference) this.latest).set(null);
            }
        }
    }

    public Serializer getForKey(ValueType type) {
        synchronized (this) {
            return (Serializer) ((HashMap) this.map).get(new TypeKey(type, false));
        }
    }

    // Maps each requested pack name to its session with the highest id.
    @Override
    public Object execute() {
        PackRegistry registry = (PackRegistry) this.latest;
        java.util.List list = (java.util.List) this.map;
        registry.getClass();
        // A fresh map is built on every call, so results are not reused between executions.
        HashMap hashMap = new HashMap();
        for (PackSession session : (Collection<PackSession>) registry.sessions.values()) {
            String packName = session.pack.packName;
            if (!list.contains(packName)) {
                continue;
            }
            PackSession current = (PackSession) hashMap.get(packName);
            // The -1 lets the first session seen win whenever its id is at least 0. For ids 3 then
            // 7, the entry becomes 7. For 7 then 3, it stays 7. On equal ids, the first session
            // seen is kept.
            int currentId = current == null ? -1 : current.sessionId;
            if (currentId < session.sessionId) {
                hashMap.put(packName, session);
            }
        }
        return hashMap;
    }
}
