package ads.client;

import app.ads.b2_2;
import app.ads.q1_2;
import app.ads.s4_2;
import app.ads.u4_2;
import ads.client.u0_2;
import ads.client.u1_2;

import java.util.Collections;
import java.util.List;

public final class MobileAdsSettingsCallback extends u0_2 {

    /**
     * Null until g0 sets it; TaskRunnable case 0 reads it and skips the notification while it is
     * null.
     */
    public q1_2 callback;

    @Override
    public final void m() {
        u4_2.c("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        s4_2.a.post(new TaskRunnable(0, this));
    }

    @Override
    public final void N0(y6.b_2 wrapper) {

    }

    @Override
    public final void G0(b2_2 listener) {

    }

    @Override
    public final void g0(u1_2 callback) {
        this.callback = callback;
    }

    @Override
    public final List e() {
        return Collections.emptyList();
    }
}
