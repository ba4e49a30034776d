/*
 * Shared callback whose behaviour depends on an int kind and an untyped target, both fixed at
 * construction. As a LiveData Observer, kind 0 treats the target as the splash activity and
 * restarts its progress coroutine when true arrives. Kind 2 dismisses a premium dialog on true,
 * and any other kind shows or hides a WordFragment's permission placeholder. As a
 * ProductDetailsResponseListener it ignores kind and collects subscription product details into
 * the billing helper's static store.
 */
package app.pdf.async;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.Observer;

import app.ui.actions.PremiumDialogFragment;

import com.android.billingclient.api.ProductDetailsResponseListener;

import billing.impl.BillingHelper;

import fileactions.WordFragment;

import fileactions.OwnerRefreshClickListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import com.veltazo.pdf.activities.SplashActivity;

import permission.PermissionPlaceholderBinding;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Job;

import ads.interstitial.NativeAdManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MultiEventCallback implements Observer, ProductDetailsResponseListener {
    /**
     * Each branch casts target to the type its kind expects, so a mismatched kind and target pair
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MultiEventCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        // The cast happens before the response code is checked, so it applies on success and
        // failure alike.
        BillingHelper helper = (BillingHelper) this.target;
        BillingClient client = BillingHelper.billingClient;
        // 0 is BillingResponseCode.OK; any other code logs the debug message and adds nothing.
        if (billingResult.getResponseCode() == 0) {
            for (ProductDetails productDetails : (ArrayList<ProductDetails>) arrayList) {
                BillingClient currentClient = BillingHelper.billingClient;
                List products = BillingHelper.subscriptionStore.getProducts();
                // Appends to a static list without clearing it or checking for duplicates, so a
                // second successful response adds the same products again.
                products.add(productDetails);
            }
        } else {
            helper.logMessage("Failed to retrieve SUBS Prices " + billingResult.getDebugMessage());
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    SplashActivity activity = (SplashActivity) this.target;
                    // Unboxing below throws NullPointerException if the LiveData emits null; false
                    // does nothing.
                    Boolean value = (Boolean) obj;
                    NativeAdManager adManager = SplashActivity.nativeAdManager;
                    if (value) {
                        Job job = activity.loadingJob;
                        if (job != null) {
                            // The previous loading job is cancelled before a new coroutine starts
                            // on the main dispatcher; null passes no custom cause.
                            job.cancel((CancellationException) null);
                        }
                        // A new scope is created for each launch, so the coroutine is not tied to
                        // the activity's lifecycle.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, (scope, continuation) -> new SplashProgressCoroutine(activity).run(continuation));
                    }
                    return;
                }
            case 2:
                {
                    PremiumDialogFragment dialog = (PremiumDialogFragment) this.target;
                    Boolean value = (Boolean) obj;
                    int initialValue = PremiumDialogFragment.INITIAL_VALUE;
                    if (value) {
                        dialog.dismiss();
                    }
                    return;
                }
            // Every other kind, including 1, is treated as an WordFragment permission result.
            default:
                {
                    WordFragment fragment = (WordFragment) this.target;
                    Boolean granted = (Boolean) obj;
                    int initialValue = WordFragment.INITIAL_VALUE;
                    // Denied: 0 is View.VISIBLE, and the grant button gets a new
                    // OwnerRefreshClickListener that replaces any earlier one.
                    if (!granted) {
                        View root = (ConstraintLayout) ((PermissionPlaceholderBinding) fragment.binding.permissionPlaceholder).root;
                        root.setVisibility(0);
                        ((TextView) ((PermissionPlaceholderBinding) fragment.binding.permissionPlaceholder).grantButton)
                                .setOnClickListener(new OwnerRefreshClickListener(fragment));
                    } else {
                        View root = (ConstraintLayout) ((PermissionPlaceholderBinding) fragment.binding.permissionPlaceholder).root;
                        // Granted: 8 is View.GONE, which hides the placeholder.
                        root.setVisibility(8);
                    }
                    return;
                }
        }
    }
}
