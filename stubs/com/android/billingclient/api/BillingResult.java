// Stand-in for Play Billing's BillingResult (com.android.billingclient). a and b are the names the
// code reads the response code and the debug message by.
package com.android.billingclient.api;

public final class BillingResult {
    public int a;
    public String b = "";

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }

    public static final class Builder {
        private int code;
        private String message = "";

        public Builder setResponseCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setDebugMessage(String message) {
            this.message = message;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.a = code;
            result.b = message;
            return result;
        }
    }
}
