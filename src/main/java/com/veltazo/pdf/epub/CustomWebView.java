/*
 * WebView that first offers each touch event to a GestureDetector supplied from outside, and
 * passes the event to normal WebView handling only when the detector does not consume it.
 */
package com.veltazo.pdf.epub;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public GestureDetector gestureDetector;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // setGestureDetector must be called before the first touch arrives, because a null
        // detector throws NullPointerException here.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
