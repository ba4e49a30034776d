/*
 * Inflates the Files tab layout and finds its views once: the normal and multi-select bars with
 * their buttons, the six type tabs, the ViewPager2 and the native ad containers. The private
 * constructor does all the lookups, so inflate is the only entry point.
 */
package parallax.pdf.word.all.document.reader.viewer.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import parallax.pdf.word.all.document.reader.viewer.office.R;

/**
 * The Files tab's views (fragment_files).
 */
public final class FragmentFilesBinding {
    public final LinearLayout root;
    /**
     * One bar for each mode: the plain bar holds search and sort, and the multi-select bar holds
     * back, the selected count, select-all and options.
     */
    public final LinearLayout normalBar, multiBar;
    public final TextView searchButton, sortButton, multiBack, selectedText, selectAllButton;
    public final ImageFilterView multiOptions;
    public final TextView[] tabs;
    public final ViewPager2 viewPager;
    public final ConstraintLayout parentNativeContainer;
    public final FrameLayout admobNativeContainer;

    private FragmentFilesBinding(LinearLayout root) {
        this.root = root;
        normalBar = root.findViewById(R.id.normalBar);
        multiBar = root.findViewById(R.id.multiBar);
        searchButton = root.findViewById(R.id.searchButton);
        sortButton = root.findViewById(R.id.sortButton);
        multiBack = root.findViewById(R.id.multiBack);
        selectedText = root.findViewById(R.id.selectedText);
        selectAllButton = root.findViewById(R.id.selectAllButton);
        multiOptions = root.findViewById(R.id.multiOptions);
        // The array order is fixed at 0 all, 1 PDF, 2 Word, 3 Excel, 4 slides and 5 text, so index
        // i names the i-th tab.
        tabs = new TextView[] {root.findViewById(R.id.tab_all), root.findViewById(R.id.tab_pdf), root.findViewById(R.id.tab_word),
                root.findViewById(R.id.tab_excel), root.findViewById(R.id.tab_ppt), root.findViewById(R.id.tab_txt)};
        viewPager = root.findViewById(R.id.viewPager);
        parentNativeContainer = root.findViewById(R.id.parentNativeContainer);
        admobNativeContainer = root.findViewById(R.id.admobNativeContainer);
    }

    public static FragmentFilesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives root the parent's layout params without
        // adding it, leaving the adding to the caller.
        return new FragmentFilesBinding((LinearLayout) inflater.inflate(R.layout.fragment_files, parent, false));
    }
}
