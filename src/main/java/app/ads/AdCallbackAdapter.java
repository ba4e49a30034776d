/*
 * Adapts a generic event listener to a custom-format ad click handler by wrapping each incoming
 * event before passing it to the stored handler.
 */
package app.ads;

public final class AdCallbackAdapter extends EventListenerStub {
    public final nativead.CustomFormatAd.ClickHandler callback;

    @Override
    public final void onEvent(AdEvent event) {
        AdEventWrapper eventWrapper = new AdEventWrapper(event);
        this.callback.handle(eventWrapper);
    }

    public AdCallbackAdapter(nativead.CustomFormatAd.ClickHandler callback) {
        this.callback = callback;
    }
}
