/*
 * Callbacks for billing client setup: failed initialization or ready.
 */
package com.veltazo.pdf.billing;

import androidx.annotation.Keep;

@Keep
public interface BillingClientListener {
    void onClientInitError();
    void onClientReady();
}
