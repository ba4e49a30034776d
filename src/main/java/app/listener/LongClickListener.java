package app.listener;

import android.view.View;

import com.veltazo.pdf.MainActivity;

/**
 * Returns true for every long click, so the click counts as handled.
 */
public final class LongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        // Reads a static field; the value is unused.
        int state = MainActivity.STATE;
        return true;
    }
}
