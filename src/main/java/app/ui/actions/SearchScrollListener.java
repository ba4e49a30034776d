/*
 * Scroll listener for the search screen that logs every scroll change and hides the soft keyboard
 * when the reported old vertical offset is negative.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SearchFragment;

public final class SearchScrollListener implements View.OnScrollChangeListener {
    public final SearchFragment fragment;

    public SearchScrollListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Log.i("TAG", "onScrollChange: " + i + ", " + i2 + ", " + i3 + ", " + i4 + " ");
        // The last argument is oldScrollY in this callback; the keyboard is hidden only when the
        // fragment has a host activity that is a MainActivity.
        if (i4 < 0) {
            FragmentActivity host = this.fragment.x();
            if (host != null && (host instanceof MainActivity)) {
                MainActivity.hideKeyboard(host);
            }
        }
    }
}
