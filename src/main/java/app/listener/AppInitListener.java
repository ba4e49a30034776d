package app.listener;

import com.veltazo.pdf.MyApplication;

import app.init.InitListener;
import app.init.InitStatus;

/**
 * The status is ignored, and completion triggers nothing here.
 */
public final class AppInitListener implements InitListener {
    @Override
    public final void onInitComplete(InitStatus status) {
        // Reads a static field; the value is unused.
        int state = MyApplication.STATE;
    }
}
