/*
 * Wraps one of four unrelated pairs of objects in two untyped fields, chosen by the constructor:
 * an app context with a purchases receiver built around this instance, an atomic reference with a
 * class-keyed list map, a messenger binder of one of two kinds, or a bitmap pool with a bitmap
 * writer. The ResourceWriter methods work only on instances from the pool-and-writer constructor,
 * because they cast the fields to those types.
 */
package app.billing;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.collection.ArrayMap;
import app.events.PurchasesListener;
import app.image.EncodeOptions;
import app.image.EncodeStrategy;
import app.image.ResourceWriter;
import app.image.bitmap.BitmapResource;
import app.image.bitmap.BitmapWriter;
import app.image.pool.BitmapPool;
import app.image.resource.Resource;
import app.image.util.MultiClassKey;
import app.ipc.MessengerCompat;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Holds a messenger binder, a drawable writer, a purchases receiver or a class-keyed list cache, depending on the constructor used.
public final class MessengerClient implements ResourceWriter {

    public final Object target;
    public final Object delegate;

    public MessengerClient(Context appContext, PurchasesListener eventAdapter, BillingLogger logger) {
        this.target = appContext;
        // The receiver is handed this instance while it is still being constructed, after target
        // has already been set.
        this.delegate = new BillingReceiver(this, eventAdapter, logger);
    }

    public MessengerClient() {
        this.target = new AtomicReference();
        this.delegate = new ArrayMap();
    }

    /**
     * Storing again under the same three classes replaces the earlier list, and the lock keeps
     * concurrent writers from interleaving on the map.
     */
    public final void putList(Class first, Class second, Class third, List list) {
        synchronized ((ArrayMap) this.delegate) {
            ((ArrayMap) this.delegate).put(new MultiClassKey(first, second, third), list);
        }
    }

    // Accepts either a platform Messenger binder or the compat messenger binder.
    public MessengerClient(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        // Exactly one of target or delegate ends up non-null, which marks the kind of messenger
        // that was received.
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.target = new Messenger(binder);
            this.delegate = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.delegate = new MessengerCompat(binder);
            this.target = null; // Initialize target
        } else {
            // String.valueOf turns a null descriptor into the text null, so the length check only
            // catches an empty descriptor.
            String descriptor = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient", descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    public MessengerClient(BitmapPool bytePool, BitmapWriter depLoader) {
        this.target = bytePool;
        this.delegate = depLoader;
    }

    @Override
    public final EncodeStrategy load(EncodeOptions loadPath) {
        return ((ResourceWriter) this.delegate).load(loadPath);
    }

    // Writes the drawable's bitmap through the wrapped bitmap writer.
    @Override
    public final boolean writeImage(Object resource, File file, EncodeOptions options) {
        Resource drawableResource = (Resource) resource;
        // The bitmap is re-wrapped as a pool-backed resource, so the writer receives a bitmap
        // rather than a drawable.
        return ((ResourceWriter) this.delegate).writeImage(new BitmapResource(((BitmapDrawable) drawableResource.get()).getBitmap(), (BitmapPool) this.target), file, options);
    }
}
