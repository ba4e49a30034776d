/*
 * Receives the ads SDK's initialization-complete callback and ignores the status, acting only as a
 * required no-op listener.
 */
package app.listener;


import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitComplete(InitializationStatus status) {
    }
}
