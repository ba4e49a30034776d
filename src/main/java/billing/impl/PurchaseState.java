/*
 * Holds a static purchase flag and a LiveData starting at false, which the billing handlers set to
 * true.
 */
package billing.impl;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

public final class PurchaseState {

    @SuppressLint({"StaticFieldLeak"})
    public static boolean purchased;
    public static final MutableLiveData<Boolean> purchaseStatus = new MutableLiveData<Boolean>(Boolean.FALSE);
}
