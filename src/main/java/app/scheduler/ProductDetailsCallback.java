/*
 * Adapter whose single field is read as an EventRuntime by execute, which flushes the processor
 * and returns null. onProductDetailsResult reads it as a BillingHelper, and g reads it as a
 * FileListFragment2. The product-details path appends each returned entry to the list from
 * BillingHelper.productDetailsCache. The observer path hides the progress bar and refreshes the
 * file list once g receives true.
 */
package app.scheduler;

import android.util.Log;
import android.widget.ProgressBar;

import androidx.lifecycle.b0_2;

import billing.impl.BillingHelper;
import app.databinding.ViewerBinding;
import fileactions.FileListFragment2;
import purchases.ProductDetailsListener;
import runner.TaskRunner;
import runtime.Check;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductDetailsCallback implements TaskRunner.Task, ProductDetailsListener, b0_2 {

    public final Object localeCode;

    public ProductDetailsCallback(Object localeCode) {
        this.localeCode = localeCode;
    }

    @Override
    public final Object execute() {
        ((EventRuntime) this.localeCode).processor.flush();
        return null;
    }

    @Override
    public final void onProductDetailsResult(com.android.billingclient.api.c_2 billingResult, ArrayList arrayList) {
        BillingHelper helper = (BillingHelper) this.localeCode;
        com.android.billingclient.api.a_2 client = BillingHelper.billingClient;
        Check.checkNotNullParameter(helper, "this$0");
        Check.checkNotNullParameter(billingResult, "billingResult");
        // When field a is 0, arrayList must be non-null because size() is called on it; any other
        // value only logs field b.
        if (billingResult.a == 0) {
            helper.log("in productDetailsList " + arrayList.size());
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                com.android.billingclient.api.d_2 productDetails = (com.android.billingclient.api.d_2) it.next();
                helper.log("SS in app product details " + productDetails);
                com.android.billingclient.api.a_2 currentClient = BillingHelper.billingClient;
                // The cache is fetched for every entry and appended to in iteration order, so
                // three details yield three adds in that order.
                List cache = BillingHelper.productDetailsCache.get();
                Check.checkNotNullExpressionValue(productDetails, "productDetails");
                cache.add(productDetails);
            }
            return;
        }
        helper.log("Failed to retrieve In-APP Prices " + billingResult.b);
    }


    @Override
    public final void g(Object obj) {
        FileListFragment2 fileListFragment = (FileListFragment2) this.localeCode;
        Boolean it = (Boolean) obj;
        int i = FileListFragment2.NO_POSITION;
        Check.checkNotNullParameter(fileListFragment, "this$0");
        Check.checkNotNullExpressionValue(it, "it");
        // False leaves the progress bar and list as they are. On true the bar is set to visibility
        // 8 (View.GONE) before updateFileList runs.
        if (it.booleanValue()) {
            Log.i("RECYCLER_TAG", "initListeners: 1");
            ViewerBinding viewerBinding = fileListFragment.binding;
            if (viewerBinding != null) {
                ProgressBar progressBar = (ProgressBar) viewerBinding.filesProgressBar;
                Check.checkNotNullExpressionValue(progressBar, "binding.filesProgressBar");
                progressBar.setVisibility(8);
                fileListFragment.updateFileList();
                return;
            }
            // Reached only when binding is null.
            Check.throwUninitializedProperty("binding");
            throw null;
        }
    }

}
