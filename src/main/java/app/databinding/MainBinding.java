/*
 * Holds the header-area views of main screens under one shared set of field names, filled by two
 * constructors from different layouts. The first takes a fragment container, a RecyclerView,
 * several buttons and texts and a placeholder binding, and also fills the folder-screen names and
 * adContainer. The second takes a frame container, a barrier, a search layout and an included
 * content binding, and sets those folder-screen fields to null. Callers must know which
 * constructor built the binding before reading a field that only one of them fills.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public final class MainBinding {
    public final ConstraintLayout root;
    public final TextView title;
    /**
     * Typed ViewGroup because it receives a RecyclerView from the first constructor and a
     * FrameLayout from the second.
     */
    public final ViewGroup container;
    public final ImageFilterView backButton;
    public final ImageFilterView moreButton;
    public final TextView firstLetter;
    public final Toolbar myToolBar;
    /**
     * A plain View, since it holds an ImageFilterView in one case and a Barrier in the other.
     */
    public final View view4;
    /**
     * Object because the constructors store different kinds here: a FragmentContainerView, or a
     * ConstraintLayout search layout.
     */
    public final Object search;
    public final View inc;
    public final ImageFilterView clearTextBtn;
    /**
     * Object for the same reason: it holds either a placeholder binding or a ContentBinding.
     */
    public final Object animView;
    public final TextView surnameText;
    /** The folders screen's views under the names the screen uses (set by the first constructor). */
    public final ImageFilterView menuButton;
    public final ImageFilterView closeButton;
    public final ImageFilterView divider;
    public final ImageFilterView emptyView;
    public final ImageFilterView multiOptionsFolder;
    public final TextView counter;
    public final TextView subtitle;
    public final placeholder.PlaceholderBinding adapterHolder;
    public final placeholder.PlaceholderBinding placeholder;
    public final placeholder.PlaceholderBinding emptyState;
    /** The root of the included native-ad container. */
    public final android.view.View adContainer;

    public MainBinding(
            ConstraintLayout rootView,
            FragmentContainerView fragmentContainerView,
            ImageFilterView actionBack,
            ImageFilterView actionSearch,
            RecyclerView firstName,
            ImageFilterView actionSort,
            ImageFilterView actionMore,
            ImageFilterView labelPdf,
            TextView titleRow,
            TextView tagPdf,
            placeholder.PlaceholderBinding loadingContent,
            Toolbar titleText,
            TextView subtitleText
    ) {
        this.root = rootView;
        // Parameter names do not match the fields they fill, and these assignments decide the
        // mapping. For example, the RecyclerView firstName becomes container, and actionSearch
        // becomes moreButton.
        this.search = fragmentContainerView;
        this.backButton = actionBack;
        this.moreButton = actionSearch;
        this.container = firstName;
        this.clearTextBtn = actionSort;
        this.view4 = actionMore;
        this.inc = labelPdf;
        this.title = titleRow;
        this.firstLetter = tagPdf;
        this.animView = loadingContent;
        this.myToolBar = titleText;
        this.surnameText = subtitleText;
        this.menuButton = actionSearch;
        this.closeButton = actionSort;
        this.divider = actionMore;
        this.emptyView = labelPdf;
        // emptyView and multiOptionsFolder both point at the same labelPdf view.
        this.multiOptionsFolder = labelPdf;
        this.counter = tagPdf;
        this.subtitle = subtitleText;
        this.adapterHolder = loadingContent;
        this.placeholder = loadingContent;
        this.emptyState = loadingContent;
        // Reads the container's field a. A null fragmentContainerView makes this line throw
        // NullPointerException.
        this.adContainer = fragmentContainerView.a;
    }

    public MainBinding(
            ConstraintLayout rootView,
            TextView titleRow,
            FrameLayout fragmentContainerView,
            ImageFilterView actionBack,
            ImageFilterView actionSearch,
            TextView tagPdf,
            Toolbar titleText,
            Barrier barrier,
            ConstraintLayout searchLayout,
            RelativeLayout contentFileActions,
            ImageFilterView actionSort,
            ContentBinding content,
            TextView selectionCount
    ) {
        this.root = rootView;
        this.title = titleRow;
        this.container = fragmentContainerView;
        this.backButton = actionBack;
        this.moreButton = actionSearch;
        this.firstLetter = tagPdf;
        this.myToolBar = titleText;
        this.view4 = barrier;
        this.search = searchLayout;
        this.inc = contentFileActions;
        this.clearTextBtn = actionSort;
        this.animView = content;
        this.surnameText = selectionCount;
        // In bindings built by this constructor, these names and adContainer are null, so code
        // that reads them must check for null first.
        this.menuButton = null;
        this.closeButton = null;
        this.divider = null;
        this.emptyView = null;
        this.multiOptionsFolder = null;
        this.counter = null;
        this.subtitle = null;
        this.adapterHolder = null;
        this.placeholder = null;
        this.emptyState = null;
        this.adContainer = null;


    }
}
