/*
 * Feeds one touch-down straight into CustomWebView.onTouchEvent and checks that the
 * GestureDetector handed to setGestureDetector sees it exactly once.
 */
package com.veltazo.pdf.epub;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomWebViewTest {
    @Test
    public void touchesReachTheReadersGestureDetector() {
        CustomWebView view = new CustomWebView(RuntimeEnvironment.getApplication(), null);
        // A one-element array serves as the counter because the anonymous listener can only
        // capture effectively final locals.
        int[] downs = {0};
        view.setGestureDetector(new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downs[0]++;
                return true;
            }
        }));
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(1, downs[0]);
    }
}
