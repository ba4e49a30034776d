/*
 * Scroll listener for the search folder screen that logs each scroll change and tells MainActivity
 * about some of them.
 */
package app.ui.actions;

import android.util.Log;
import android.view.View;

import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.fragments.SearchFolderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFolderScrollListener implements View.OnScrollChangeListener {
    public final SearchFolderFragment fragment;

    public SearchFolderScrollListener(SearchFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int DEFAULT_MODE = SearchFolderFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Logs scrollX, scrollY, oldScrollX and oldScrollY, in that order, under the tag TAG.
        Log.i("TAG", "onScrollChange: " + i + ", " + i2 + ", " + i3 + ", " + i4 + " ");
        // Only a negative previous vertical offset triggers the callback: an i4 of 0 or 120 does
        // nothing, while -5 does.
        if (i4 < 0) {
            androidx.fragment.app.FragmentActivity x = fragment.getActivity();
            if (x != null && (x instanceof MainActivity)) {
                MainActivity.onContentScrolled(x);
            }
        }
    }
}
