/*
 * Consumes every long click without acting, returning true so it counts as handled.
 */
package app.listener;

import android.view.View;


public final class LongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
