/*
 * Adapter that serves as a TaskRunner task, a purchases listener and a b0_2 observer, and reads
 * its one field as a different type in each. It is a TaskStore to prepare, a BillingHelper that
 * logs purchase results and hands active purchases to a SubscriptionCoroutine launched with
 * CoroutineDispatchers.io, or a FilesListFragment2 whose permission placeholder g shows or hides.
 * Callers must pass the object the invoked method expects, since each method casts without
 * checking.
 */
package app.scheduler;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b0_2;

import billing.impl.BillingHelper;
import billing.SubscriptionCoroutine;
import com.android.billingclient.api.Purchase;
import app.ads.CommonUtils;
import coroutines.CoroutineDispatchers;
import app.databinding.FileListBinding;
import fileactions.FilesListFragment2;
import fileactions.FilesRefreshClickListener;
import purchases.PurchasesListener;
import runner.TaskRunner;
import runtime.Check;
import storage.TaskStore;

import java.util.ArrayList;
import java.util.List;

public final class BillingCallback implements TaskRunner.Task, PurchasesListener, b0_2 {

    /**
     * Despite its name, this holds the TaskStore, BillingHelper or FilesListFragment2; a wrong
     * type fails with ClassCastException.
     */
    public final Object localeCode;

    public BillingCallback(Object localeCode) {
        this.localeCode = localeCode;
    }

    @Override
    public final Object execute() {
        // ConnectivityRetryRunnable runs this task before it checks connectivity.
        return ((TaskStore) this.localeCode).prepare();
    }

    @Override
    public final void onPurchasesResult(com.android.billingclient.api.c_2 billingResult, List list) {
        BillingHelper helper = (BillingHelper) this.localeCode;
        com.android.billingclient.api.a_2 client = BillingHelper.billingClient;
        Check.checkNotNullParameter(helper, "this$0");
        Check.checkNotNullParameter(billingResult, "billingResult");
        Check.checkNotNullParameter(list, "purchases");
        helper.log("BillingResult " + billingResult);
        // Only when field a is 0 is the list filtered and passed on; any other value writes just
        // the log line below.
        if (billingResult.a == 0) {
            helper.log("SUBS item already buy founded list size " + list.size());
            ArrayList arrayList = new ArrayList();
            for (Object next : list) {
                // Keeps purchases whose b() returns 1. Three purchases with b() values 1, 2 and 1
                // leave two in arrayList, and only those reach SubscriptionCoroutine.
                if (((Purchase) next).b() == 1) {
                    arrayList.add(next);
                }
            }
            helper.log(" SUBS active item already buy founded list size " + arrayList.size());
            CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(CoroutineDispatchers.io), null, new SubscriptionCoroutine(arrayList, helper, null), 3);
            return;
        }
        helper.log("no SUBS item already buy");
    }

    @Override
    public final void g(Object obj) {
        FilesListFragment2 filesListFragment = (FilesListFragment2) this.localeCode;
        Boolean it = (Boolean) obj;
        int i = FilesListFragment2.REQUEST_CODE;
        Check.checkNotNullParameter(filesListFragment, "this$0");
        // False shows the placeholder and wires its button to a FilesRefreshClickListener; true
        // sets it to GONE so it takes no layout space.
        if (!it.booleanValue()) {
            FileListBinding fileListBinding = filesListFragment.binding;
            if (fileListBinding != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) fileListBinding.permissionPlaceholder.root;
                Check.checkNotNullExpressionValue(constraintLayout, "binding.permissionPlaceholder.root");
                constraintLayout.setVisibility(View.VISIBLE);
                FileListBinding fileListBinding2 = filesListFragment.binding;
                if (fileListBinding2 != null) {
                    ((TextView) fileListBinding2.permissionPlaceholder.button).setOnClickListener(new FilesRefreshClickListener(filesListFragment));
                } else {
                    // The throw null after throwUninitializedProperty ends this path either way;
                    // the same pattern guards each binding read.
                    Check.throwUninitializedProperty("binding");
                    throw null;
                }
            } else {
                Check.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            FileListBinding fileListBinding3 = filesListFragment.binding;
            if (fileListBinding3 != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) fileListBinding3.permissionPlaceholder.root;
                Check.checkNotNullExpressionValue(constraintLayout2, "binding.permissionPlaceholder.root");
                constraintLayout2.setVisibility(View.GONE);
            } else {
                Check.throwUninitializedProperty("binding");
                throw null;
            }
        }
    }
}
