/*
 * Three-role adapter over two untyped fields. As a task, execute deletes the events in data from
 * the EventRuntime's store. onConsumeResult reads the fields as a BillingHelper and a Purchase and
 * reports the outcome to BillingHelper.eventListener when one is set. As a DatabaseFunction, apply
 * reads them as an EventStore and a TransportContext and answers whether any event row belongs to
 * that context.
 */
package app.scheduler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import billing.impl.BillingHelper;
import com.android.billingclient.api.Purchase;
import com.veltazo.pdf.billing.BillingEventListener;
import com.veltazo.pdf.models.ErrorType;
import core.Logger;
import runner.TaskRunner;
import runtime.Check;
import storage.EventStore;
import transport.TransportContext;

public final class PurchaseCallback implements TaskRunner.Task, EventStore.DatabaseFunction {

    public final Object localeCode;
    public final Object data;


    public PurchaseCallback(Object localeCode, Object data) {
        this.localeCode = localeCode;
        this.data = data;
    }

    @Override
    public final Object execute() {
        ((EventRuntime) this.localeCode).store.deleteEvents((Iterable) data);
        return null;
    }

    public final void onConsumeResult(com.android.billingclient.api.c_2 result, String str) {
        BillingHelper helper = (BillingHelper) this.localeCode;
        Purchase purchase = (Purchase) this.data;
        com.android.billingclient.api.a_2 client = BillingHelper.billingClient;
        Check.checkNotNullParameter(helper, "this$0");
        Check.checkNotNullParameter(purchase, "$purchase");
        Check.checkNotNullParameter(result, "result");
        Check.checkNotNullParameter(str, "str");
        // Field a equal to 0 leads to onPurchaseConsumed, and any other value to onBillingError
        // with CONSUME_ERROR; with no listener only the log line is written.
        if (result.a == 0) {
            helper.log("Purchase consumed");
            BillingEventListener billingEventListener = BillingHelper.eventListener;
            if (billingEventListener != null) {
                billingEventListener.onPurchaseConsumed(purchase);
                return;
            }
            return;
        }
        helper.log("Purchase fail to consume");
        BillingEventListener billingEventListener2 = BillingHelper.eventListener;
        if (billingEventListener2 != null) {
            billingEventListener2.onBillingError(ErrorType.CONSUME_ERROR);
        }
    }


    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.localeCode;
        TransportContext transportContext = (TransportContext) this.data;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Logger logger = EventStore.logger;
        Long findContextId = EventStore.findContextId(db, transportContext);
        // A context with no stored id cannot own events, so FALSE is returned without running the
        // query.
        if (findContextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first match, so moveToNext is true exactly when at least one row
        // exists. The cursor is closed in finally even if moveToNext throws.
        Cursor rawQuery = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()});
        try {
            Boolean valueOf = Boolean.valueOf(rawQuery.moveToNext());
            return valueOf;
        } finally {
            rawQuery.close();
        }
    }

}
