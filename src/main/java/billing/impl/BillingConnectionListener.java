package billing.impl;

import app.ads.CommonUtils;

import android.content.Context;

import com.veltazo.pdf.billing.BillingClientListener;

import kotlinx.coroutines.internal.k_2;

public final class BillingConnectionListener implements BillingClientListener {

    public final Context $context;


    public BillingConnectionListener(Context context) {
        this.$context = context;
    }

    @Override
    public final void onClientReady() {
        // Launches the client-ready setup as a coroutine with default context and start.
        CommonUtils.launchCoroutine(com.wxiwei.office.fc.dom4j.io.e_2.a(k_2.a), null, new ClientReadyCoroutine(this.$context, null), 3);
    }

    @Override
    public final void onClientInitError() {

    }
}
