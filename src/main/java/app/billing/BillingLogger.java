/*
 * Logs billing events and responses to a transport, removes a pending listener from a registry
 * when a task completes, or supplies a context-bound client, depending on which constructor filled
 * its two untyped fields. Each method casts those fields to the types its own constructor stored,
 * so calling a method on an instance built by a different constructor fails with a
 * ClassCastException. Both logging methods follow the same path: start a builder, attach the
 * stored details when present, attach the payload, then build and send the record.
 */
package app.billing;

import android.content.Context;

import app.assets.Checks;
import app.inject.Provider;
import app.inject.bindings.ClientDependency;
import app.inject.bindings.ContextBinding;
import app.inject.bindings.ContextClient;
import app.tasks.CompletionListener;
import app.tasks.PendingListener;
import app.tasks.TaskResult;
import app.tasks.internal.ListenerRegistry;

import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.h3_2;
import com.google.android.gms.internal.play_billing.m3_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.r3_2;
import com.google.android.gms.internal.play_billing.u_2;

public final class BillingLogger implements CompletionListener, Provider {
    /**
     * Holds the log transport, the provider of the client dependency, or the listener registry,
     * depending on the constructor.
     */
    public final Object delegate;
    public final Object data;

    public BillingLogger(Context context, m3_2 details) {
        this.delegate = new BillingLogTransport(context);
        this.data = details;
    }

    public BillingLogger(Provider data, Provider delegate) {
        this.data = data;
        this.delegate = delegate;
    }

    public BillingLogger(ListenerRegistry registry, PendingListener listener) {
        this.delegate = registry;
        this.data = listener;
    }

    public final void logBillingEvent(e3_2 billingEvent) {
        try {
            n0_2 queryBuilder = r3_2.q();
            m3_2 details = (m3_2) this.data;
            // When no details were given, the record carries only the event.
            if (details != null) {
                queryBuilder.e();
                r3_2.t((r3_2) queryBuilder.p, details);
            }
            queryBuilder.e();
            r3_2.u((r3_2) queryBuilder.p, billingEvent);
            ((BillingLogTransport) this.delegate).send((r3_2) queryBuilder.c());
        } catch (Throwable unused) {
            // Any failure while building or sending is caught here, so logging never throws into
            // the billing caller.
            u_2.e("BillingLogger", "Unable to log.");
        }
    }

    public final void logResponse(h3_2 condition) {
        try {
            n0_2 queryBuilder = r3_2.q();
            m3_2 details = (m3_2) this.data;
            if (details != null) {
                queryBuilder.e();
                r3_2.t((r3_2) queryBuilder.p, details);
            }
            queryBuilder.e();
            r3_2.p((r3_2) queryBuilder.p, condition);
            ((BillingLogTransport) this.delegate).send((r3_2) queryBuilder.c());
        } catch (Throwable unused) {
            u_2.e("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public final void onComplete(TaskResult remover) {
        ((ListenerRegistry) this.delegate).listeners.remove((PendingListener) this.data);
    }

    /**
     * A new client is created on every call, and the context is checked for null before the
     * dependency provider is asked.
     */
    @Override
    public final Object get() {
        Provider src = (Provider) this.data;
        Context context = (Context) ((ContextBinding) src).source.context;
        Checks.checkNotNull(context);

        Object obj = ((Provider) this.delegate).get();

        return new ContextClient(context, (ClientDependency) obj);
    }
}
