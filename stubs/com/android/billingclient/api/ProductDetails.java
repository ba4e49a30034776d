// Stand-in for Play Billing's ProductDetails (com.android.billingclient), read from the product's
// JSON as the real class does. The fields and a() are the names the code reads them by: b the
// JSON, c productId, d productType, e title, f skuDetailsToken, g serializedDocid, h the
// subscription offers, a() the one-time offer.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final List<SubscriptionOfferDetails> h;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(String jsonString) throws JSONException {
        b = new JSONObject(jsonString);
        // A missing productId just gives an empty string here, whereas Play Billing's
        // ProductDetails rejects an empty product id with IllegalArgumentException.
        c = b.optString("productId");
        d = b.optString("type");
        e = b.optString("title");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            h = null;
        } else {
            h = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                h.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
        }
    }

    /** getOneTimePurchaseOfferDetails */
    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public String getProductId() {
        return c;
    }

    public String getProductType() {
        return d;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + b + "'}";
    }

    /** a formattedPrice, b offerToken. */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;
        public final String b;

        OneTimePurchaseOfferDetails(JSONObject json) {
            a = json.optString("formattedPrice");
            b = json.optString("offerIdToken");
        }
    }

    /** a formattedPrice, b billingPeriod. */
    public static final class PricingPhase {
        /**
         * Only formattedPrice and billingPeriod are kept; Play Billing's PricingPhase also carries
         * the price in micros, the currency code, the recurrence mode and the cycle count.
         */
        public final String a;
        public final String b;

        PricingPhase(JSONObject json) {
            a = json.optString("formattedPrice");
            b = json.optString("billingPeriod");
        }
    }

    /** a the phases. */
    public static final class PricingPhases {
        public final List<PricingPhase> a = new ArrayList<>();

        PricingPhases(JSONArray phases) {
            for (int i = 0; phases != null && i < phases.length(); i++) {
                JSONObject phase = phases.optJSONObject(i);
                if (phase != null) {
                    a.add(new PricingPhase(phase));
                }
            }
        }
    }

    /** a basePlanId, b offerId, c pricingPhases. */
    public static final class SubscriptionOfferDetails {
        public final String a;
        public final String b;
        public final PricingPhases c;

        SubscriptionOfferDetails(JSONObject json) {
            // The offer token and offer tags are not read, so this stub has no offer token for a
            // subscription offer.
            a = json.optString("basePlanId");
            b = json.isNull("offerId") ? null : json.optString("offerId");
            c = new PricingPhases(json.optJSONArray("pricingPhases"));
        }
    }
}
