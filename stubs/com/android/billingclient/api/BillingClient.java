// Stand-in for Play Billing's BillingClient (com.android.billingclient). The client connects to a
// stand-in store that lists no products and owns nothing; a purchase answers USER_CANCELED (see
// BillingClientImpl). Only a test may fill the store, through TestStore.
package com.android.billingclient.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(String productType, PurchasesResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Records nothing, so build succeeds without this call, whereas Play Billing's build
         * throws IllegalArgumentException when pending purchases were never enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null context is not rejected here, whereas Play Billing's build throws
         * IllegalArgumentException for it.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClientImpl(context, listener);
        }
    }

    /**
     * Test-only: what the stand-in store lists and what the user owns. The program never calls
     * this; it is empty unless a test fills it (the store's JSON for a product, a purchase's JSON
     * under its product type).
     */
    public static final class TestStore {
        static final List<String> products = new ArrayList<>();
        static final List<String[]> purchases = new ArrayList<>();

        public static void addProduct(String productJson) {
            products.add(productJson);
        }

        public static void addPurchase(String productType, String purchaseJson) {
            purchases.add(new String[] {productType, purchaseJson});
        }

        public static void clear() {
            products.clear();
            purchases.clear();
        }

        static List<ProductDetails> products(QueryProductDetailsParams params) throws JSONException {
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product wanted : params.products) {
                for (String json : products) {
                    JSONObject product = new JSONObject(json);
                    if (wanted.productId.equals(product.optString("productId")) && wanted.productType.equals(product.optString("type"))) {
                        found.add(new ProductDetails(json));
                    }
                }
            }
            return found;
        }

        static List<Purchase> purchases(String productType) throws JSONException {
            List<Purchase> owned = new ArrayList<>();
            for (String[] purchase : purchases) {
                if (purchase[0].equals(productType)) {
                    owned.add(new Purchase(purchase[1], ""));
                }
            }
            return owned;
        }
    }
}
