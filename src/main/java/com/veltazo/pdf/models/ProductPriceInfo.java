/*
 * Holds one product's billing texts, all starting as empty strings. The no-argument constructor
 * leaves them empty; the ten-argument one uses a bit mask to choose which arguments to apply, and
 * setters change fields later. Only price has a getter, and toString lists every field except
 * productCompletePrice.
 */
package com.veltazo.pdf.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A product's price as the billing helper reports it. Every text starts empty. */
public final class ProductPriceInfo {
    private String subsKey = "";
    private String productBasePlanKey = "";
    private String productOfferKey = "";
    private String title = "";
    private String type = "";
    private String duration = "";
    private String price = "";
    private String productCompletePrice = "";

    public ProductPriceInfo() {
    }

    /**
     * The Kotlin default-argument form the purchase code calls: each bit of defaults that is set
     * leaves that field at its default.
     */
    public ProductPriceInfo(String subsKey, String productBasePlanKey, String productOfferKey, String title, String type, String duration, String price, String productCompletePrice, int defaults, DefaultConstructorMarker marker) {
        // The arguments are in field order, so index i of given is the value that set(i, ...)
        // assigns.
        String[] given = {subsKey, productBasePlanKey, productOfferKey, title, type, duration, price, productCompletePrice};
        for (int i = 0; i < given.length; i++) {
            // A clear bit i means argument i was passed. For example, defaults 129 (bits 0 and 7
            // set) fills fields 1 to 6 from the arguments and leaves subsKey and
            // productCompletePrice empty.
            if ((defaults & (1 << i)) == 0) {
                set(i, given[i]);
            }
        }
    }

    /**
     * Maps an index to its field. Any index other than 0 to 6 sets productCompletePrice.
     */
    private void set(int index, String value) {
        switch (index) {
            case 0: subsKey = value; break;
            case 1: productBasePlanKey = value; break;
            case 2: productOfferKey = value; break;
            case 3: title = value; break;
            case 4: type = value; break;
            case 5: duration = value; break;
            case 6: price = value; break;
            default: productCompletePrice = value; break;
        }
    }

    public void setSubsKey(String subsKey) { this.subsKey = subsKey; }
    public void setProductBasePlanKey(String key) { this.productBasePlanKey = key; }
    public void setProductOfferKey(String key) { this.productOfferKey = key; }
    public void setTitle(String title) { this.title = title; }
    public void setType(String type) { this.type = type; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }

    @Override
    public String toString() {
        return "ProductPriceInfo(subsKey=" + subsKey + ", productBasePlanKey=" + productBasePlanKey + ", productOfferKey=" + productOfferKey
                + ", title=" + title + ", type=" + type + ", duration=" + duration + ", price=" + price + ")";
    }
}
