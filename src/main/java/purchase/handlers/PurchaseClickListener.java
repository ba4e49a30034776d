/*
 * Handles clicks for three unrelated views, choosing the action by the kind it was built with and
 * casting the stored target to match. Kind 1 opens a book reader's options sheet, kind 2 toggles
 * search in a books list, and every other kind runs the premium purchase. That purchase path logs
 * a summary of the loaded products, finds the one-time product "doc_free_version", builds and
 * validates BillingFlowParams for it, checks the billing client's feature flags, asks the billing
 * service for a buy intent with a 5000 ms timeout, and starts ProxyBillingActivity with the
 * returned pending intent. It relies on static state in BillingHelper (products, billingClient,
 * eventListener), which must be filled in before the click for the purchase to go ahead. Failures
 * are reported through eventListener.onBillingError or through billingClient.J, not by exceptions,
 * except for the parameter checks, which throw.
 */
package purchase.handlers;

import app.ui.actions.PremiumDialogFragment;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;

import kotlin.jvm.internal.Intrinsics;


import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.activities.BookReader;
import com.veltazo.pdf.billing.BillingEventListener;
import com.veltazo.pdf.fragments.BooksListFragment;
import com.veltazo.pdf.models.ErrorType;
import com.veltazo.pdf.models.ProductPriceInfo;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import billing.impl.BillingHelper;
import billing.impl.PurchaseState;

import kotlin.text.StringsKt;

/**
 * The pair of kind and target must agree: kind 1 needs a BookReader, kind 2 a BooksListFragment,
 * and any other value a PremiumDialogFragment, otherwise the cast in onClick throws
 * ClassCastException.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; values other than 1 and 2 all lead to the purchase flow.
     */
    public final int kind;
    /**
     * Kept as Object so one listener class can serve all three screens; it is cast to the expected
     * type only when the click arrives.
     */
    public final Object target;

    public PurchaseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on the click and does all its work synchronously, apart from the bounded wait on the
     * billing service's Future, which blocks the calling thread for up to 5000 ms.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // The default label is written first, but Java still matches 1 and 2 to their own cases;
        // each branch ends in return, so nothing falls through into the next case.
        switch (i) {
            default:
                PremiumDialogFragment this$0 = (PremiumDialogFragment) obj;
                int defaultTheme = PremiumDialogFragment.DEFAULT_THEME;
                // Fails fast with an exception if the dialog target is null, before any logging or
                // billing work happens.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity activityX = this$0.x();
                // The analytics event is sent only when the hosting activity is a MainActivity;
                // other hosts still go on to the purchase.
                if (activityX != null && (activityX instanceof MainActivity)) {
                    ((MainActivity) activityX).logEvent("premium_purchase");
                }
                Activity acx = this$0.x();
                // With no activity there is nothing to launch from, so the whole purchase is
                // skipped and the method returns.
                if (acx != null) {
                    boolean purchased = PurchaseState.purchased;
                    StringBuilder sb = new StringBuilder();
                    sb.append("purchase: ");
                    new BillingHelper(acx);
                    // Filled only so that its size can be logged. Each one-time product adds one
                    // entry and each subscription adds one entry per offer; for example, one
                    // in-app product plus one subscription with two offers logs "purchase: 3".
                    ArrayList iapDetailList = new ArrayList();
                    for (ProductDetails productDetails : BillingHelper.products.getAll()) {
                        // The product type string decides the shape of the entry: "inapp" products
                        // carry a single one-time offer, while the rest are walked offer by offer.
                        if (Intrinsics.areEqual(productDetails.d, "inapp")) {
                            String productId = productDetails.c;
                            String productType = productDetails.d;
                            String productTitle = productDetails.e;
                            // The 255 and trailing null are passed to the ProductPriceInfo
                            // constructor along with eight nulls; the setters that follow fill in
                            // the fields this summary uses.
                            ProductPriceInfo iapObj = new ProductPriceInfo(null, null, null, null, null, null, null, null, 255, null);
                            Intrinsics.checkNotNullExpressionValue(productTitle, "it.title");
                            iapObj.setTitle(productTitle);
                            Intrinsics.checkNotNullExpressionValue(productType, "it.productType");
                            iapObj.setType(productType);
                            Intrinsics.checkNotNullExpressionValue(productId, "it.productId");
                            iapObj.setSubsKey(productId);
                            iapObj.setProductBasePlanKey("");
                            iapObj.setProductOfferKey("");
                            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.a();
                            // When the one-time offer details are missing, String.valueOf turns
                            // the null into the text "null" rather than throwing.
                            iapObj.setPrice(String.valueOf(oneTimeOffer != null ? oneTimeOffer.a : null));
                            // One-time products have no billing period, so they get the fixed
                            // duration "lifeTime" instead of a period from a pricing phase.
                            iapObj.setDuration("lifeTime");
                            iapDetailList.add(iapObj);
                        } else {
                            // Subscription offers live in this list; a null list adds nothing for
                            // the product, and the product is skipped without error.
                            List offerDetails = productDetails.h;
                            if (offerDetails != null) {
                                Iterator offerIterator = offerDetails.iterator();
                                while (offerIterator.hasNext()) {
                                    ProductDetails.SubscriptionOfferDetails purchaseOptionDetails = (ProductDetails.SubscriptionOfferDetails) offerIterator.next();
                                    String productId2 = productDetails.c;
                                    String productType2 = productDetails.d;
                                    String productTitle2 = productDetails.e;
                                    ProductPriceInfo iapObj2 = new ProductPriceInfo(null, null, null, null, null, null, null, null, 255, null);
                                    Intrinsics.checkNotNullExpressionValue(productTitle2, "it.title");
                                    iapObj2.setTitle(productTitle2);
                                    Intrinsics.checkNotNullExpressionValue(productType2, "it.productType");
                                    iapObj2.setType(productType2);
                                    Intrinsics.checkNotNullExpressionValue(productId2, "it.productId");
                                    iapObj2.setSubsKey(productId2);
                                    String basePlanId = purchaseOptionDetails.a;
                                    Intrinsics.checkNotNullExpressionValue(basePlanId, "subIt.basePlanId");
                                    iapObj2.setProductBasePlanKey(basePlanId);
                                    // The offer id may be null, and String.valueOf then stores the
                                    // text "null" as the offer key.
                                    iapObj2.setProductOfferKey(String.valueOf(purchaseOptionDetails.b));
                                    ProductDetails.PricingPhases pricingPhaseList = purchaseOptionDetails.c;
                                    List phases = pricingPhaseList.a;
                                    Intrinsics.checkNotNullExpressionValue(phases, "subIt.pricingPhases.pricingPhaseList");
                                    // Only the first pricing phase supplies price and billing
                                    // period; CollectionsKt.first throws NoSuchElementException if
                                    // an offer has an empty phase list.
                                    ProductDetails.PricingPhase firstPhase = (ProductDetails.PricingPhase) CollectionsKt.first(phases);
                                    Intrinsics.checkNotNullExpressionValue(firstPhase.a, "subIt.pricingPhases.pric\u2026st.first().formattedPrice");
                                    iapObj2.setPrice(firstPhase.a);
                                    List phases2 = pricingPhaseList.a;
                                    Intrinsics.checkNotNullExpressionValue(phases2, "subIt.pricingPhases.pricingPhaseList");
                                    ProductDetails.PricingPhase firstPhase2 = (ProductDetails.PricingPhase) CollectionsKt.first(phases2);
                                    Intrinsics.checkNotNullExpressionValue(firstPhase2.b, "subIt.pricingPhases.pric\u2026ist.first().billingPeriod");
                                    iapObj2.setDuration(firstPhase2.b);
                                    iapDetailList.add(iapObj2);
                                }
                            }
                        }
                    }
                    sb.append(iapDetailList.size());
                    Log.i("billing_IAP", sb.toString());
                    BillingHelper billingHelper = new BillingHelper(acx);
                    BillingClientImpl currentClient = BillingHelper.billingClient;
                    // Without a client nothing can be launched: SERVICE_DISCONNECTED goes to the
                    // listener if one is set, and the click ends before any product lookup.
                    if (currentClient == null) {
                        billingHelper.log("Billing client null while purchases IN-APP");
                        BillingEventListener billingEventListener = BillingHelper.eventListener;
                        if (billingEventListener != null) {
                            billingEventListener.onBillingError(ErrorType.SERVICE_DISCONNECTED);
                            return;
                        }
                        return;
                    } else {
                        String freeDocProductId = StringsKt.trim((CharSequence) "").toString();
                        boolean validKey = freeDocProductId.length() > 0;
                        if (!validKey) {
                            freeDocProductId = "null";
                        }

                        // Look up the "doc_free_version" product among the loaded product details
                        ProductDetails freeDocProduct = null;
                        // An empty product list is reported at once as PRODUCT_NOT_EXIST, leaving
                        // freeDocProduct null so the launch steps below are skipped.
                        if (!BillingHelper.products.getAll().isEmpty()) {
                            search:
                            for (ProductDetails product : BillingHelper.products.getAll()) {
                                if (Intrinsics.areEqual("inapp", "inapp")) {
                                    // Products are matched by their id field against
                                    // "doc_free_version"; the first match is logged with its title
                                    // and one-time price and ends the search.
                                    if (Intrinsics.areEqual(product.c, "doc_free_version")) {
                                        StringBuilder sb2 = new StringBuilder();
                                        sb2.append("In App product detail: ");
                                        sb2.append(" title: ");
                                        sb2.append(product.e);
                                        sb2.append("  price : ");
                                        ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer2 = product.a();
                                        sb2.append(oneTimeOffer2 != null ? oneTimeOffer2.a : null);
                                        billingHelper.log(sb2.toString());
                                        freeDocProduct = product;
                                        break;
                                    }
                                }
                                else {
                                    List<ProductDetails.SubscriptionOfferDetails> e = product.h;
                                    if (e != null) {
                                        for (ProductDetails.SubscriptionOfferDetails offer : e) {
                                            if (StringsKt.equals(offer.a, "doc_free_version", false)) {
                                                if (StringsKt.equals(String.valueOf(offer.b), freeDocProductId, false)) {
                                                    billingHelper.log("sub product detail " + offer.a + "==  doc_free_version   =====> " + offer.b + "==" + freeDocProductId);
                                                    freeDocProduct = product;
                                                    break search;
                                                }
                                            }
                                            billingHelper.log("sub ELSE CASE " + offer.a + "==doc_free_version   =====> " + offer.b + "==" + freeDocProductId);
                                        }
                                    }
                                }
                            }
                            // Products were loaded but none matched, so PRODUCT_NOT_EXIST is
                            // reported to the listener when one is set.
                            if (freeDocProduct == null) {
                                BillingEventListener billingEventListener2 = BillingHelper.eventListener;
                                if (billingEventListener2 != null) {
                                    billingEventListener2.onBillingError(ErrorType.PRODUCT_NOT_EXIST);
                                }
                            }
                        } else {
                            BillingEventListener billingEventListener3 = BillingHelper.eventListener;
                            if (billingEventListener3 != null) {
                                billingEventListener3.onBillingError(ErrorType.PRODUCT_NOT_EXIST);
                            }
                        }
                        if (freeDocProduct != null) {
                            // The offer token comes from the one-time offer details. A matched
                            // product without such details leaves the token null, and the check
                            // below then throws NullPointerException.
                            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                            paramsBuilder.a = freeDocProduct;
                            if (freeDocProduct.a() != null) {
                                freeDocProduct.a().getClass();
                                paramsBuilder.b = freeDocProduct.a().b;
                            }
                            if (paramsBuilder.a == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            if (paramsBuilder.b == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                            }
                            BillingFlowParams.ProductDetailsParams productDetailsParams = new BillingFlowParams.ProductDetailsParams(paramsBuilder);
                            // A single-element list is built here, so the type and package checks
                            // below pass trivially. They would only reject a list whose later
                            // entries differ from the first in type (unless "play_pass_subs") or
                            // in package name.
                            List listOf = CollectionsKt.listOf(productDetailsParams);
                            ArrayList<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>(listOf);
                            boolean containsProductId = !paramsList.isEmpty();
                            // This emptiness check also guarantees that the list used later to
                            // size additionalSkus is never empty, so that size minus one is never
                            // negative.
                            if (!containsProductId) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            BillingFlowParams.ProductDetailsParams firstParams = paramsList.get(0);
                            for (int index = 0; index < paramsList.size(); index++) {
                                BillingFlowParams.ProductDetailsParams params = paramsList.get(index);
                                if (params == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                                if (index != 0) {
                                    ProductDetails productDetails2 = params.a;
                                    if (!productDetails2.d.equals(firstParams.a.d) && !productDetails2.d.equals("play_pass_subs")) {
                                        throw new IllegalArgumentException("All products should have same ProductType.");
                                    }
                                }
                            }
                            // optString returns an empty string when the product's JSON has no
                            // "packageName" key, so the comparison below never meets a null.
                            String packageNameFromDetail = firstParams.a.b.optString("packageName");
                            for (BillingFlowParams.ProductDetailsParams otherParams : paramsList) {
                                if (!firstParams.a.d.equals("play_pass_subs") && !otherParams.a.d.equals("play_pass_subs") && !packageNameFromDetail.equals(otherParams.a.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All products must have the same package name.");
                                }
                            }
                            BillingFlowParams buyParams = new BillingFlowParams();
                            // Set true only when the first product carries a non-empty package
                            // name; the feature check below counts this flag as an extra
                            // parameter.
                            buyParams.a = containsProductId && !paramsList.get(0).a.b.optString("packageName").isEmpty();
                            buyParams.b = null;
                            buyParams.c = null;
                            // Old-purchase information and an original external transaction id are
                            // mutually exclusive; both are passed as null here, so the exception
                            // cannot be raised.
                            boolean hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                            if (hasOldSkuInfo && hasExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // All replacement fields are empty or zero, meaning this purchase does
                            // not replace an existing one, so no proration or replace mode reaches
                            // the request bundle.
                            BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                            updateParams.a = null;
                            updateParams.c = 0;
                            updateParams.d = 0;
                            updateParams.b = null;
                            buyParams.d = updateParams;
                            // An empty SKU list keeps the flow on the ProductDetails path; g false
                            // means no personalized-offer flag is sent.
                            buyParams.f = new ArrayList();
                            buyParams.g = false;
                            // The product list is frozen with List.copyOf, which would throw on a
                            // null element; the earlier loop has already rejected null entries.
                            buyParams.e = List.copyOf(paramsList);
                            BillingClientImpl billingClient = BillingHelper.billingClient;
                            Intrinsics.checkNotNull(billingClient);
                            // When F() returns false, SERVICE_DISCONNECTED is passed to J and no
                            // buy intent is requested, but the purchase log line below still runs.
                            if (!billingClient.F()) {
                                // Play Billing's own event log (BillingLogger) is not kept by the stand-in client:
                                // BillingLogger billingLogger2 = billingClient.t;
                                BillingResult billingClientNotReady = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build();
                                // billingLogger2.logBillingEvent(CommonUtils.buildBillingResult(2, 2, billingClientNotReady));
                                billingClient.J(billingClientNotReady);
                            } else {
                                ArrayList skuDetailsList = new ArrayList();
                                skuDetailsList.addAll(buyParams.f);
                                List immutableProductDetailsParamsList = buyParams.e;
                                Iterator skuIterator = skuDetailsList.iterator();
                                // The SKU list copied from f is empty, so oldSku is null here;
                                // firstProductParams below is the single doc_free_version entry.
                                SkuDetails oldSku = skuIterator.hasNext() ? (SkuDetails) skuIterator.next() : null;
                                Iterator paramsIterator = immutableProductDetailsParamsList.iterator();
                                BillingFlowParams.ProductDetailsParams firstProductParams = paramsIterator.hasNext() ? (BillingFlowParams.ProductDetailsParams) paramsIterator.next() : null;
                                if (oldSku != null) {
                                    throw null;
                                }
                                ProductDetails productDetails3 = firstProductParams.a;
                                String productId = productDetails3.c;
                                String productType3 = productDetails3.d;
                                // Subscription purchases need the client's w flag; without it
                                // FEATURE_NOT_SUPPORTED is passed to J. An "inapp" product passes
                                // this check regardless of w.
                                if (productType3.equals("subs") && !billingClient.w) {
                                    Log.w("BillingClient", "Current client doesn't support subscriptions.");
                                    // BillingLogger billingLogger4 = billingClient.t;
                                    BillingResult billingClientSubCallBack = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED).build();
                                    // billingLogger4.logBillingEvent(CommonUtils.buildBillingResult(9, 2, billingClientSubCallBack));
                                    billingClient.J(billingClientSubCallBack);
                                } else {
                                    BillingFlowParams.SubscriptionUpdateParams b_3Params = buyParams.d;
                                    // True if any extra field is set. Here b, c, the update fields
                                    // and g are all empty, so the result equals buyParams.a: for
                                    // example, a product with a package name makes it true, and
                                    // then the client's y flag is required.
                                    boolean containUpdateParams = (buyParams.b == null && buyParams.c == null && b_3Params.b == null && b_3Params.c == 0 && b_3Params.d == 0 && !buyParams.a && !buyParams.g) ? false : true;
                                    if (containUpdateParams && !billingClient.y) {
                                        Log.w("BillingClient", "Current client doesn't support extra params for buy intent.");
                                        // BillingLogger billingLogger5 = billingClient.t;
                                        BillingResult billingIntentCall = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED).build();
                                        // billingLogger5.logBillingEvent(CommonUtils.buildBillingResult(18, 2, billingIntentCall));
                                        billingClient.J(billingIntentCall);
                                    } else {
                                        // The SKU list is empty on this path, so this is false and
                                        // the C flag is not consulted.
                                        boolean multiSkusRequested = skuDetailsList.size() > 1;
                                        if (multiSkusRequested && !billingClient.C) {
                                            Log.w("BillingClient", "Current client doesn't support multi-item purchases.");
                                            // BillingLogger billingLogger6 = billingClient.t;
                                            BillingResult multiItemUnsupported = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED).build();
                                            // billingLogger6.logBillingEvent(CommonUtils.buildBillingResult(19, 2, multiItemUnsupported));
                                            billingClient.J(multiItemUnsupported);
                                        } else {
                                            // The product list always holds one entry here, so the
                                            // D flag must be true to go on; otherwise
                                            // FEATURE_NOT_SUPPORTED is passed to J.
                                            boolean nonEmptyProductDetailsParamsList = true ^ immutableProductDetailsParamsList.isEmpty();
                                            if (nonEmptyProductDetailsParamsList && !billingClient.D) {
                                                Log.w("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                                // BillingLogger billingLogger7 = billingClient.t;
                                                BillingResult productDetailsUnsupported = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED).build();
                                                // billingLogger7.logBillingEvent(CommonUtils.buildBillingResult(20, 2, productDetailsUnsupported));
                                                billingClient.J(productDetailsUnsupported);
                                            } else {
                                                // Every failure below leaves this block and still reaches the final log line
                                                launchFlow:
                                                {
                                                    // Breaking out of this labeled block skips the rest
                                                    // of the launch while still reaching the "Buying
                                                    // IN-APP" log line.
                                                    Future future;
                                                    Handler handler = billingClient.q;
                                                    // The y flag chooses between the extra-params
                                                    // request, which carries the option bundle built
                                                    // below, and the plain getBuyIntent request with
                                                    // version 3 and no bundle.
                                                    if (billingClient.y) {
                                                        boolean pendingPurchasesEnabled = billingClient.z;
                                                        boolean enablePendingPurchasesForOneTime = billingClient.G;
                                                        Bundle proxyBundle = new Bundle();
                                                        proxyBundle.putString("playBillingLibraryVersion", billingClient.p);
                                                        BillingFlowParams.SubscriptionUpdateParams upgradeParams = buyParams.d;
                                                        // A non-zero proration mode takes precedence; the
                                                        // replace mode is used only when proration is zero,
                                                        // and both go under the same "prorationMode" key.
                                                        // Both are zero here, so neither key is written.
                                                        int prorationMode = upgradeParams.d;
                                                        if (prorationMode != 0) {
                                                            proxyBundle.putInt("prorationMode", prorationMode);
                                                        } else {
                                                            int replaceMode = upgradeParams.c;
                                                            if (replaceMode != 0) {
                                                                proxyBundle.putInt("prorationMode", replaceMode);
                                                            }
                                                        }
                                                        if (!TextUtils.isEmpty(buyParams.b)) {
                                                            proxyBundle.putString("accountId", buyParams.b);
                                                        }
                                                        if (!TextUtils.isEmpty(buyParams.c)) {
                                                            proxyBundle.putString("obfuscatedProfileId", buyParams.c);
                                                        }
                                                        if (buyParams.g) {
                                                            proxyBundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            proxyBundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                        }
                                                        if (!TextUtils.isEmpty(buyParams.d.a)) {
                                                            proxyBundle.putString("oldSkuPurchaseToken", buyParams.d.a);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            proxyBundle.putString("oldSkuPurchaseId", null);
                                                        }
                                                        if (!TextUtils.isEmpty(buyParams.d.b)) {
                                                            proxyBundle.putString("originalExternalTransactionId", buyParams.d.b);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            proxyBundle.putString("paymentsPurchaseParams", null);
                                                        }
                                                        // The z flag adds "enablePendingPurchases" and the G
                                                        // flag adds "enableAlternativeBilling"; both are
                                                        // read from the client, not from buyParams.
                                                        if (pendingPurchasesEnabled) {
                                                            proxyBundle.putBoolean("enablePendingPurchases", true);
                                                        }
                                                        if (enablePendingPurchasesForOneTime) {
                                                            proxyBundle.putBoolean("enableAlternativeBilling", true);
                                                        }
                                                        // The SKU list is empty on this path, so the
                                                        // ProductDetails branch below is the one that fills
                                                        // the bundle.
                                                        if (!skuDetailsList.isEmpty()) {
                                                            ArrayList<String> skuTokens = new ArrayList<>();
                                                            new ArrayList();
                                                            new ArrayList();
                                                            new ArrayList();
                                                            new ArrayList();
                                                            Iterator skuIterator2 = skuDetailsList.iterator();
                                                            if (skuIterator2.hasNext()) {
                                                                ((SkuDetails) skuIterator2.next()).getClass();
                                                                throw null;
                                                            }
                                                            if (!skuTokens.isEmpty()) {
                                                                proxyBundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                            }
                                                            if (skuDetailsList.size() > 1) {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                                for (int index = 1; index < skuDetailsList.size(); index++) {
                                                                    ((SkuDetails) skuDetailsList.get(index)).getClass();
                                                                    throw null;
                                                                }
                                                                proxyBundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                proxyBundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        } else {
                                                            // Capacities are the list size minus one, which is
                                                            // zero for the single entry here; the list is known
                                                            // to be non-empty, so the capacity is never
                                                            // negative.
                                                            ArrayList<String> additionalSkus = new ArrayList<>(immutableProductDetailsParamsList.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(immutableProductDetailsParamsList.size() - 1);
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                                            // For each entry the product's f token is added when
                                                            // non-empty, the offer token always, and g when
                                                            // non-empty; only entries after the first go into
                                                            // additionalSkus and additionalSkuTypes. With one
                                                            // entry the offer list gets one token and the
                                                            // additional lists stay empty, so their keys are not
                                                            // written.
                                                            for (int index = 0; index < immutableProductDetailsParamsList.size(); index++) {
                                                                BillingFlowParams.ProductDetailsParams paramsAtIndex = (BillingFlowParams.ProductDetailsParams) immutableProductDetailsParamsList.get(index);
                                                                ProductDetails productDetails4 = paramsAtIndex.a;
                                                                if (!productDetails4.f.isEmpty()) {
                                                                    skuDetailsTokens.add(productDetails4.f);
                                                                }
                                                                offerIdTokens.add(paramsAtIndex.b);
                                                                String serializedDocId = productDetails4.g;
                                                                if (!TextUtils.isEmpty(serializedDocId)) {
                                                                    serializedDocIds.add(serializedDocId);
                                                                }
                                                                if (index > 0) {
                                                                    additionalSkus.add(((BillingFlowParams.ProductDetailsParams) immutableProductDetailsParamsList.get(index)).a.c);
                                                                    additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) immutableProductDetailsParamsList.get(index)).a.d);
                                                                }
                                                            }
                                                            // This key is always written on the ProductDetails
                                                            // path, so the client's A flag must be true or
                                                            // FEATURE_NOT_SUPPORTED is passed to J and the
                                                            // launch stops.
                                                            proxyBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                proxyBundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }
                                                            if (!serializedDocIds.isEmpty()) {
                                                                proxyBundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                                            }
                                                            if (!additionalSkus.isEmpty()) {
                                                                proxyBundle.putStringArrayList("additionalSkus", additionalSkus);
                                                                proxyBundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        }
                                                        if (proxyBundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.A) {
                                                            // BillingLogger billingLogger8 = billingClient.t;
                                                            BillingResult offerTokenUnsupported = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED).build();
                                                            // billingLogger8.logBillingEvent(CommonUtils.buildBillingResult(21, 2, offerTokenUnsupported));
                                                            billingClient.J(offerTokenUnsupported);
                                                            break launchFlow;
                                                        }
                                                        if (oldSku != null) {
                                                            throw null;
                                                        }
                                                        ProductDetails productDetails5 = firstProductParams.a;
                                                        boolean hasSkuPackageName;
                                                        // Records whether a package name was sent, because
                                                        // the API version choice below depends on it.
                                                        if (!TextUtils.isEmpty(productDetails5.b.optString("packageName"))) {
                                                            proxyBundle.putString("skuPackageName", productDetails5.b.optString("packageName"));
                                                            hasSkuPackageName = true;
                                                        } else {
                                                            hasSkuPackageName = false;
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            proxyBundle.putString("accountName", null);
                                                        }
                                                        // A "PROXY_PACKAGE" extra on the launching
                                                        // activity's intent is forwarded along with that
                                                        // package's version name; if the package lookup
                                                        // fails, the version is sent as "package not found".
                                                        // A null intent only logs a warning.
                                                        Intent intent = acx.getIntent();
                                                        if (intent == null) {
                                                            Log.w("BillingClient", "Activity's intent is null.");
                                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                            proxyBundle.putString("proxyPackage", stringExtra);
                                                            try {
                                                                proxyBundle.putString("proxyPackageVersion", billingClient.s.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                            } catch (PackageManager.NameNotFoundException e) {
                                                                proxyBundle.putString("proxyPackageVersion", "package not found");
                                                            }
                                                        }
                                                        // The version is 17 when D is set and products are
                                                        // listed, else 15 when B is set and a package name
                                                        // was sent, else 9 when z is set, else 6. Reaching
                                                        // this point already required D with a non-empty
                                                        // list, so this path always asks for 17.
                                                        int apiVersion = billingClient.D && !immutableProductDetailsParamsList.isEmpty() ? 17
                                                                : billingClient.B && hasSkuPackageName ? 15 : billingClient.z ? 9 : 6;
                                                        // The service call is wrapped in a lambda and handed
                                                        // to M with a 5000 ms value and the client's
                                                        // handler; the resulting Future is awaited just
                                                        // below.
                                                        future = billingClient.M(() -> billingClient.service.getBuyIntentExtraParams(apiVersion, billingClient.s.getPackageName(), productId, productType3, null, proxyBundle), 5000L, null, handler);
                                                    } else {
                                                        future = billingClient.M(() -> billingClient.service.getBuyIntent(3, billingClient.s.getPackageName(), productId, productType3, null), 5000L, null, handler);
                                                    }
                                                    try {
                                                        // Waits at most 5000 ms. A timeout or cancellation
                                                        // becomes SERVICE_TIMEOUT; any other exception,
                                                        // including a null bundle failing at getInt, becomes
                                                        // SERVICE_DISCONNECTED.
                                                        Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                        int responseCode = bundle.getInt("RESPONSE_CODE");
                                                        String debugMessage = bundle.getString("DEBUG_MESSAGE", "");
                                                        // A non-zero service response is copied with its
                                                        // debug message into a BillingResult for J, and the
                                                        // activity is not started.
                                                        if (responseCode != 0) {
                                                            Log.w("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                            BillingResult billingResult = new BillingResult();
                                                            billingResult.a = responseCode;
                                                            billingResult.b = debugMessage;
                                                            // billingClient.t.logBillingEvent(CommonUtils.buildBillingResult(3, 2, billingResult));
                                                            billingClient.J(billingResult);
                                                            break launchFlow;
                                                        }
                                                        // On success the pending intent from "BUY_INTENT" is
                                                        // handed to ProxyBillingActivity, which shows the
                                                        // purchase screen; the purchase outcome does not
                                                        // come back through this method.
                                                        Intent intent2 = new Intent(acx, ProxyBillingActivity.class);
                                                        intent2.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                        acx.startActivity(intent2);
                                                    } catch (TimeoutException | CancellationException e) {
                                                        Log.w("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                                        // BillingLogger billingLogger9 = billingClient.t;
                                                        BillingResult timeout = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build();
                                                        // billingLogger9.logBillingEvent(CommonUtils.buildBillingResult(4, 2, timeout));
                                                        billingClient.J(timeout);
                                                        break launchFlow;
                                                    } catch (Exception e) {
                                                        Log.w("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                        // BillingLogger billingLogger10 = billingClient.t;
                                                        BillingResult launchError = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build();
                                                        // billingLogger10.logBillingEvent(CommonUtils.buildBillingResult(5, 2, launchError));
                                                        billingClient.J(launchError);
                                                        break launchFlow;
                                                    }
                                                    BillingResult okResult = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs after the launch block whether it succeeded or a failure was
                            // passed to J; exceptions thrown by the parameter checks above skip
                            // it.
                            billingHelper.log("Buying IN-APP : " + "doc_free_version");
                            return;
                        }
                        // Reached only when no matching product was found; the listener gets
                        // PRODUCT_NOT_EXIST when one is set, and a log line records why no flow
                        // was launched.
                        BillingEventListener billingEventListener4 = BillingHelper.eventListener;
                        if (billingEventListener4 != null) {
                            billingEventListener4.onBillingError(ErrorType.PRODUCT_NOT_EXIST);
                        }
                        billingHelper.log("Billing client can not launch billing flow because IN-APP product details are missing");
                        return;
                    }
                }
                return;
            case 1:
                BookReader reader = (BookReader) obj;
                int defaultFlags = BookReader.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(reader, "this$0");
                // Kind 1 only opens the reader's options sheet; the null check guards against a
                // missing target.
                reader.showOptionsSheet();
                return;
            case 2:
                BooksListFragment fragment = (BooksListFragment) obj;
                boolean searchVisible = BooksListFragment.searchVisible;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is static, so every BooksListFragment reads the same visibility state;
                // the click hides search when the flag is set and shows it otherwise.
                if (BooksListFragment.searchVisible) {
                    fragment.hideSearch();
                    return;
                } else {
                    fragment.showSearch();
                    return;
                }
        }
    }
}
