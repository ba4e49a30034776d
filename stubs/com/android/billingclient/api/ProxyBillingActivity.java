// Stand-in for Play Billing's ProxyBillingActivity (com.android.billingclient). It would start the
// store's buy intent; the stand-in store never hands one out, so it only closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once with no result, unlike the real activity, which starts the store's buy
        // intent.
        finish();
    }
}
