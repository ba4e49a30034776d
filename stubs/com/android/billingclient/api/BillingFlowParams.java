// Stand-in for Play Billing's BillingFlowParams (com.android.billingclient). The code builds it
// field by field, under these names: a whether the first product names its package, b the
// obfuscated account id, c the obfuscated profile id, d the subscription update, e the product
// params, f the SkuDetails, g whether the offer is personalized.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play Billing, there is no newBuilder or build check here: the fields are set directly,
 * and nothing checks that products or offer tokens are given.
 */
public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public List<ProductDetailsParams> e;
    public ArrayList f;
    public boolean g;

    /** a the product, b the offer token. */
    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;
        }
    }

    /** a the old purchase token, b the original external transaction id, c/d the replacement modes. */
    public static final class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
