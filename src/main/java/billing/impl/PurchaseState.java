package billing.impl;

import android.annotation.SuppressLint;

import androidx.lifecycle.a0_2;

public final class PurchaseState {

    @SuppressLint({"StaticFieldLeak"})
    public static boolean purchased;
    public static final a0_2<Boolean> purchaseStatus = new a0_2<Boolean>(Boolean.FALSE);
}
