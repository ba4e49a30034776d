/*
 * Shows one category of online books in a RecyclerView that switches between a three-span grid and
 * a single-span list, with a search bar that takes the place of the toolbar controls. onCreateView
 * inflates the layout, builds ListBinding and fails fast if any required child view is missing,
 * then registers backCallback. a0 must run after that because it needs binding: it reads the
 * "book_type" string, sets the title and list, reopens search from the static searchVisible flag
 * and wires the click and text listeners. Within this class, updateGridLayout is the only method
 * that picks between the classic, featured and library lists of the activity-scoped BookCatalog,
 * and it also hooks each book cover to the detail screen. Searches start through searchBooks on
 * the IO dispatcher, guarded by searchStarted.
 */
package com.veltazo.pdf.fragments;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import app.ads.SearchViewBinding;

import app.ui.actions.BooksListClickListener;
import app.ui.actions.SearchTextWatcher2;
import app.ui.actions.BooksBackCallback;
import app.ui.actions.SearchErrorHandler;
import app.ui.actions.BookSearchJob;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.veltazo.pdf.MainActivity;
import com.veltazo.pdf.models.OnlineBook;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.adapters.BookAdapter;

import kotlinx.coroutines.Dispatchers;

import app.databinding.ListBinding;
import app.databinding.EmptyBinding;

import views.ViewBinder;
import prefs.PreferenceStore;
import viewmodels.BookCatalog;
import purchase.handlers.PurchaseClickListener;
import app.pdf.async.ClickDispatcher;
import clicks.ViewClickListener;

import parallax.pdf.word.all.document.reader.viewer.office.R;

public final class BooksListFragment extends Fragment {
    /**
     * Set only in onCreateView. Every later method reads it through a null check that throws
     * Kotlin's uninitialized-property exception, so none of them may run before the view is
     * created.
     */
    public ListBinding binding;
    /**
     * Category key read from the "book_type" argument in a0. updateGridLayout matches "classics"
     * and "featured" and treats any other value, including "library" and null, as the library
     * list.
     */
    public String bookType;
    /**
     * Created from the host activity in a0 and null before that. Each read of "online_grid" in
     * this class falls back to a default while it is null.
     */
    public PreferenceStore prefs;
    /**
     * Assigned in onCreateView before it is registered; R() throws if it is still unset when it
     * runs.
     */
    public BooksBackCallback backCallback;
    /**
     * Static, so the open or closed state of the search bar is shared by every instance and
     * outlives a single view. a0 reopens the bar when it is true.
     */
    public static boolean searchVisible;
    /**
     * Set by searchBooks before it launches a search, so later calls on the same fragment do
     * nothing. This class never sets it back to false.
     */
    public boolean searchStarted;
    /**
     * Resolved through the activity's ViewModelStore, creation extras and default factory, so the
     * BookCatalog is shared with anything else in the same activity and outlives this fragment.
     * The three suppliers run only on the first getValue, and they need the fragment to be
     * attached because requireActivity throws otherwise.
     */
    public final ViewModelLazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookCatalog.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            ViewModelStore vmStore = BooksListFragment.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(vmStore, "requireActivity().viewModelStore");
            return vmStore;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return BooksListFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = BooksListFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    });
    /**
     * One BookAdapter per fragment instance, created on the first getAdapter call and reused by
     * every updateGridLayout call.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new Function0<BookAdapter>() {
        @Override
        public final BookAdapter invoke() {
            return new BookAdapter();
        }
    });

    // Starts the search only once per fragment, on a background dispatcher.
    public static final void searchBooks(BooksListFragment fragment, CharSequence sequence) {
        // The flag is set before the launch, so a second call returns even while the first job is
        // still running. The scope is built from the IO dispatcher plus a SearchErrorHandler
        // context element, and BookSearchJob supplies the coroutine body for the given text.
        if (!fragment.searchStarted) {
            fragment.searchStarted = true;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            SearchErrorHandler errorHandler = new SearchErrorHandler();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(errorHandler)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookSearchJob(fragment, sequence).block());
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater argument is only null-checked. Inflation uses the fragment's own
        // getLayoutInflater with no parent, and the inflated CoordinatorLayout becomes the root
        // that ListBinding wraps.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(parallax.pdf.word.all.document.reader.viewer.office.R.layout.fragment_books_list, null, false);
        // i holds the ID being looked up next, and i2 and i3 do the same inside the nested search
        // and placeholder layouts. Because of this, each failure message names the first required
        // view that is missing.
        int i = R.id.appBarLayout;
        // A missing top-level view either falls out of this block or breaks out of it to the final
        // throw, which reports i. The two nested layouts throw from inside the block with their
        // own IDs.
        missingView:
        {
            // Fetched only to check that it exists; the app bar is not kept in the binding.
            if (((AppBarLayout) ViewBinder.findChildViewById(R.id.appBarLayout, view)) != null) {
                i = R.id.online_back;
                ImageFilterView imageFilterView = (ImageFilterView) ViewBinder.findChildViewById(R.id.online_back, view);
                if (imageFilterView != null) {
                    i = R.id.online_grid_selector;
                    ImageFilterView imageFilterView2 = (ImageFilterView) ViewBinder.findChildViewById(R.id.online_grid_selector, view);
                    if (imageFilterView2 != null) {
                        i = R.id.online_search;
                        ImageFilterView imageFilterView3 = (ImageFilterView) ViewBinder.findChildViewById(R.id.online_search, view);
                        if (imageFilterView3 != null) {
                            i = R.id.parent_search_view;
                            View searchView = ViewBinder.findChildViewById(R.id.parent_search_view, view);
                            if (searchView != null) {
                                int i2 = R.id.et_search;
                                EditText editText = (EditText) ViewBinder.findChildViewById(R.id.et_search, searchView);
                                if (editText != null) {
                                    i2 = R.id.search_back;
                                    ImageFilterView imageFilterView4 = (ImageFilterView) ViewBinder.findChildViewById(R.id.search_back, searchView);
                                    if (imageFilterView4 != null) {
                                        // The search bar's root, text field and back button are
                                        // wrapped together only once both children have been
                                        // found.
                                        SearchViewBinding searchViewBinding = new SearchViewBinding((ConstraintLayout) searchView, editText, imageFilterView4);
                                        i = R.id.placeholder;
                                        View placeholderView = ViewBinder.findChildViewById(R.id.placeholder, view);
                                        if (placeholderView != null) {
                                            int i3 = R.id.placeholder_icon;
                                            // The placeholder's icon and two text views are
                                            // checked but not stored; EmptyBinding keeps only the
                                            // placeholder's root.
                                            if (((ImageView) ViewBinder.findChildViewById(R.id.placeholder_icon, placeholderView)) != null) {
                                                i3 = R.id.placeholder_tv_1;
                                                if (((TextView) ViewBinder.findChildViewById(R.id.placeholder_tv_1, placeholderView)) != null) {
                                                    i3 = R.id.placeholder_tv_2;
                                                    if (((TextView) ViewBinder.findChildViewById(R.id.placeholder_tv_2, placeholderView)) != null) {
                                                        EmptyBinding emptyBinding = new EmptyBinding((ConstraintLayout) placeholderView);
                                                        i = R.id.rv_online;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.rv_online, view);
                                                        if (recyclerView != null) {
                                                            i = R.id.toolbar;
                                                            if (((MaterialToolbar) ViewBinder.findChildViewById(R.id.toolbar, view)) != null) {
                                                                i = R.id.toolbar_text;
                                                                TextView textView = (TextView) ViewBinder.findChildViewById(R.id.toolbar_text, view);
                                                                if (textView != null) {
                                                                    // Reached only when every required view was found.
                                                                    this.binding = new ListBinding((CoordinatorLayout) view, imageFilterView, imageFilterView2, imageFilterView3, searchViewBinding, emptyBinding, recyclerView, textView);
                                                                    // Exceptions from building or registering the back
                                                                    // callback are swallowed, so the view is still
                                                                    // returned either way.
                                                                    try {
                                                                        BooksBackCallback backCallback = new BooksBackCallback(this);
                                                                        this.backCallback = backCallback;
                                                                        requireActivity().v.addCallback(requireActivity(), backCallback);
                                                                    } catch (Exception unused) {
                                                                    }
                                                                    // binding was assigned just above, so the throw
                                                                    // after this branch is not reached in practice.
                                                                    ListBinding listBinding = this.binding;
                                                                    if (listBinding != null) {
                                                                        CoordinatorLayout coordinatorLayout = listBinding.root;
                                                                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                                                                        return coordinatorLayout;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                        // Reached when rv_online, toolbar or toolbar_text is
                                                        // missing; i still holds the ID of that view.
                                                        break missingView;
                                                    }
                                                }
                                            }
                                            // For example, if placeholder_tv_1 is absent, i3 holds
                                            // that ID here and the message gives its resource
                                            // name, looked up through the placeholder's resources.
                                            throw new NullPointerException("Missing required view with ID: ".concat(placeholderView.getResources().getResourceName(i3)));
                                        }
                                        // Reached when the placeholder view itself is missing,
                                        // with i set to its ID.
                                        break missingView;
                                    }
                                }
                                // A missing et_search or search_back inside the search bar is
                                // reported here using i2.
                                throw new NullPointerException("Missing required view with ID: ".concat(searchView.getResources().getResourceName(i2)));
                            }
                        }
                    }
                }
            }
        }
        // Reports a missing app bar, back, grid-selector or search button, or a missing search bar
        // root, each named through i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void R() {
        // If backCallback was never assigned, the first check throws after S has already been set.
        this.S = true;
        OnBackPressedCallback callback = this.backCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        callback.b();
        // The second null check repeats the first one. The callback is disabled only after b()
        // returns, so it stops receiving back presses once this method finishes.
        OnBackPressedCallback callback2 = this.backCallback;
        if (callback2 != null) {
            callback2.setEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }

    @Override
    // androidx.fragment.app.Fragment
    public final void a0(View view) {
        // Does nothing at all when the fragment has no activity, since every step, including
        // creating prefs, sits inside the null check below.
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = getActivity();
        if (context != null) {
            this.prefs = new PreferenceStore(context);
            String string = null;
            // The category comes from the bundle held in t; a missing bundle or a missing key
            // leaves bookType null.
            BaseBundle bundle = this.t;
            if (bundle != null) {
                string = bundle.getString("book_type");
            }
            this.bookType = string;
            // Without a category no list can be chosen, so the method shows the error toast,
            // navigates up and returns before any listener is wired.
            if (string == null) {
                Toast.makeText(context, context.getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.error), Toast.LENGTH_SHORT).show();
                NavHostFragment.findNavController(this).navigateUp();
                return;
            }
            // The hash comparison narrows the string and each branch confirms the match with
            // equals. Any other value sets neither a title nor a list here, but the search restore
            // and listener wiring below still run.
            int hashCode = string.hashCode();
            if (hashCode != -290659282) {
                if (hashCode != 166208699) {
                    if (hashCode == 692443681 && string.equals("classics")) {
                        PreferenceStore preferenceStore = this.prefs;
                        // The grid flag defaults to true when "online_grid" has never been saved.
                        updateGridLayout(preferenceStore != null ? preferenceStore.sharedPreferences.getBoolean("online_grid", true) : true);
                        ListBinding listBinding = this.binding;
                        if (listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string2 = context.getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.classics);
                        listBinding.toolbarText.setText(string2);
                    }
                } else if (string.equals("library")) {
                    PreferenceStore preferenceStore2 = this.prefs;
                    // Same steps as the classics branch, with the library title.
                    updateGridLayout(preferenceStore2 != null ? preferenceStore2.sharedPreferences.getBoolean("online_grid", true) : true);
                    ListBinding listBinding2 = this.binding;
                    if (listBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string3 = context.getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.your_library);
                    listBinding2.toolbarText.setText(string3);
                }
            } else if (string.equals("featured")) {
                PreferenceStore preferenceStore3 = this.prefs;
                // Same steps again, with the featured title.
                updateGridLayout(preferenceStore3 != null ? preferenceStore3.sharedPreferences.getBoolean("online_grid", true) : true);
                ListBinding listBinding3 = this.binding;
                if (listBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string4 = context.getString(R.string.featured);
                listBinding3.toolbarText.setText(string4);
            }
            // Reopens the search bar when the static flag says it was open, for example when this
            // view is created while search was left open.
            if (searchVisible) {
                showSearch();
            }
            ListBinding listBinding4 = this.binding;
            if (listBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PreferenceStore preferenceStore4 = this.prefs;
            // prefs was created above, so this reads the stored flag with a default of true. The
            // selector's selected state then mirrors the grid mode chosen for the list.
            boolean z = preferenceStore4 != null ? preferenceStore4.sharedPreferences.getBoolean("online_grid", true) : false;
            ImageFilterView imageFilterView = listBinding4.onlineGridSelector;
            imageFilterView.setSelected(z);
            ListBinding listBinding5 = this.binding;
            if (listBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each listener is handed this fragment along with the first argument exactly as
            // given.
            listBinding5.onlineBack.setOnClickListener(new ViewClickListener(1, this));
            ListBinding listBinding6 = this.binding;
            if (listBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener goes on the selector view fetched from listBinding4; listBinding6 is
            // only null-checked here.
            imageFilterView.setOnClickListener(new BooksListClickListener(0, this));
            ListBinding listBinding7 = this.binding;
            if (listBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding7.onlineSearch.setOnClickListener(new PurchaseClickListener(2, this));
            ListBinding listBinding8 = this.binding;
            if (listBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageFilterView) listBinding8.parentSearchView.searchBack).setOnClickListener(new ClickDispatcher(1, this));
            // Clearing this field in hideSearch counts as an edit, so the watcher added here is
            // notified of it.
            ListBinding listBinding9 = this.binding;
            if (listBinding9 != null) {
                ((EditText) listBinding9.parentSearchView.etSearch).addTextChangedListener(new SearchTextWatcher2(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Creates the adapter on first use through adapterLazy; later calls return the same instance.
     */
    public final BookAdapter getAdapter() {
        return (BookAdapter) this.adapterLazy.getValue();
    }

    public final void hideSearch() {
        // The static flag is cleared first, so a view created after this call starts with the
        // search bar closed.
        searchVisible = false;
        ListBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageFilterView imageFilterView = listBinding.onlineBack;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "onlineBack");
        // Visibility 0 is View.VISIBLE: the back button, title, grid selector and search button
        // come back in that order.
        imageFilterView.setVisibility(0);
        TextView textView = listBinding.toolbarText;
        Intrinsics.checkNotNullExpressionValue(textView, "toolbarText");
        textView.setVisibility(0);
        ImageFilterView imageFilterView2 = listBinding.onlineGridSelector;
        Intrinsics.checkNotNullExpressionValue(imageFilterView2, "onlineGridSelector");
        imageFilterView2.setVisibility(0);
        ImageFilterView imageFilterView3 = listBinding.onlineSearch;
        Intrinsics.checkNotNullExpressionValue(imageFilterView3, "onlineSearch");
        imageFilterView3.setVisibility(0);
        ListBinding listBinding2 = this.binding;
        if (listBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = listBinding2.placeholder.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder.root");
        // Visibility 8 is View.GONE; the empty-results placeholder is hidden whenever search
        // closes.
        constraintLayout.setVisibility(8);
        // Clearing the text is an edit to the field, so the watcher from a0 is notified.
        ListBinding listBinding3 = this.binding;
        if (listBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) listBinding3.parentSearchView.etSearch).getText().clear();
        PreferenceStore preferenceStore = this.prefs;
        // The list is then rebuilt from the view model for the current category, in the last saved
        // grid or list mode.
        updateGridLayout(preferenceStore != null ? preferenceStore.sharedPreferences.getBoolean("online_grid", true) : true);
        FragmentActivity host = getActivity();
        // Keyboard hiding and focus clearing run only when the host is MainActivity. With any
        // other host these steps are skipped, but the bar is still hidden.
        if (host != null && (host instanceof MainActivity)) {
            MainActivity.hideKeyboard(host);
            ListBinding listBinding4 = this.binding;
            if (listBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) listBinding4.parentSearchView.etSearch).clearFocus();
        }
        // Uses the binding read at the start of the method; the search bar is hidden as the last
        // step.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) listBinding.parentSearchView.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "parentSearchView.root");
        constraintLayout2.setVisibility(8);
    }

    public final void showSearch() {
        // Reverses hideSearch's visibility changes: it sets the static flag, hides the back
        // button, title, grid selector and search button, and shows the search bar. It neither
        // clears the text nor rebuilds the list.
        searchVisible = true;
        ListBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageFilterView imageFilterView = listBinding.onlineBack;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "onlineBack");
        imageFilterView.setVisibility(8);
        TextView textView = listBinding.toolbarText;
        Intrinsics.checkNotNullExpressionValue(textView, "toolbarText");
        textView.setVisibility(8);
        ImageFilterView imageFilterView2 = listBinding.onlineGridSelector;
        Intrinsics.checkNotNullExpressionValue(imageFilterView2, "onlineGridSelector");
        imageFilterView2.setVisibility(8);
        ImageFilterView imageFilterView3 = listBinding.onlineSearch;
        Intrinsics.checkNotNullExpressionValue(imageFilterView3, "onlineSearch");
        imageFilterView3.setVisibility(8);
        ConstraintLayout constraintLayout = (ConstraintLayout) listBinding.parentSearchView.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "parentSearchView.root");
        constraintLayout.setVisibility(0);
        FragmentActivity host = getActivity();
        // Focus is requested on the text field before MainActivity shows the keyboard for it; both
        // steps happen only with that host.
        if (host != null && (host instanceof MainActivity)) {
            ListBinding listBinding2 = this.binding;
            if (listBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) listBinding2.parentSearchView.etSearch).requestFocus();
            ListBinding listBinding3 = this.binding;
            if (listBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText = (EditText) listBinding3.parentSearchView.etSearch;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.parentSearchView.etSearch");
            MainActivity.Companion.showKeyboard(host, editText);
        }
    }

    public final void updateGridLayout(boolean grid) {
        // Chooses the list by bookType and the layout by grid. For example, bookType "featured"
        // with grid false gives a GridLayoutManager built with 1, gridMode false and
        // featuredBooks. Each call calls e0(), builds a new layout manager and sets the same
        // adapter again.
        if (Intrinsics.areEqual(this.bookType, "classics")) {
            if (grid) {
                e0();
                // Grid mode builds the manager with 3 and sets gridMode true; list mode uses 1 and
                // sets gridMode false. The adapter's gridMode always matches the manager chosen in
                // the same branch.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(3);
                ListBinding listBinding = this.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding.rvOnline.setLayoutManager(gridLayoutManager);
                getAdapter().gridMode = true;
                // setBooks receives the view model's list before the adapter is attached to the
                // RecyclerView.
                getAdapter().setBooks(getViewModel().classicBooks);
                ListBinding listBinding2 = this.binding;
                if (listBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding2.rvOnline.setAdapter(getAdapter());
            } else {
                e0();
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(1);
                ListBinding listBinding3 = this.binding;
                if (listBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding3.rvOnline.setLayoutManager(gridLayoutManager2);
                getAdapter().gridMode = false;
                getAdapter().setBooks(getViewModel().classicBooks);
                ListBinding listBinding4 = this.binding;
                if (listBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding4.rvOnline.setAdapter(getAdapter());
            }
        } else if (Intrinsics.areEqual(this.bookType, "featured")) {
            if (grid) {
                e0();
                GridLayoutManager gridLayoutManager3 = new GridLayoutManager(3);
                ListBinding listBinding5 = this.binding;
                if (listBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding5.rvOnline.setLayoutManager(gridLayoutManager3);
                getAdapter().gridMode = true;
                getAdapter().setBooks(getViewModel().featuredBooks);
                ListBinding listBinding6 = this.binding;
                if (listBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding6.rvOnline.setAdapter(getAdapter());
            } else {
                e0();
                GridLayoutManager gridLayoutManager4 = new GridLayoutManager(1);
                ListBinding listBinding7 = this.binding;
                if (listBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding7.rvOnline.setLayoutManager(gridLayoutManager4);
                getAdapter().gridMode = false;
                getAdapter().setBooks(getViewModel().featuredBooks);
                ListBinding listBinding8 = this.binding;
                if (listBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding8.rvOnline.setAdapter(getAdapter());
            }
        } else if (grid) {
            e0();
            GridLayoutManager gridLayoutManager5 = new GridLayoutManager(3);
            ListBinding listBinding9 = this.binding;
            if (listBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding9.rvOnline.setLayoutManager(gridLayoutManager5);
            getAdapter().gridMode = true;
            getAdapter().setBooks(getViewModel().libraryBooks);
            ListBinding listBinding10 = this.binding;
            if (listBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding10.rvOnline.setAdapter(getAdapter());
        } else {
            e0();
            GridLayoutManager gridLayoutManager6 = new GridLayoutManager(1);
            ListBinding listBinding11 = this.binding;
            if (listBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding11.rvOnline.setLayoutManager(gridLayoutManager6);
            getAdapter().gridMode = false;
            getAdapter().setBooks(getViewModel().libraryBooks);
            ListBinding listBinding12 = this.binding;
            if (listBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listBinding12.rvOnline.setAdapter(getAdapter());
        }
        // The click listener is replaced on every call, after the layout and list are set. It
        // stores the tapped book in the shared view model and then opens the detail screen.
        getAdapter().listener = new BookAdapter.BookImageListener() {
            @Override // app.adapters.BookAdapter.BookImageListener
            public final void onBookImageClick(OnlineBook book, ImageView imageView, String imagePath) {
                boolean z = BooksListFragment.searchVisible;
                BooksListFragment booksListFragment = BooksListFragment.this;
                // selectedBook is set on the activity-scoped BookCatalog before navigating, so the
                // book is already held there when the detail screen opens.
                booksListFragment.getViewModel().selectedBook = book;
                Bundle bundle = new Bundle();
                Integer id = book.getId();
                // A book without an ID is sent as 0, and the other fields are put as they are,
                // nulls included. The subject goes under the "genre" key.
                bundle.putInt("id", id != null ? id.intValue() : 0);
                bundle.putString("id_num", book.getId_num());
                bundle.putString("title", book.getTitle());
                bundle.putString("author", book.getAuthor());
                bundle.putString("genre", book.getSubject());
                bundle.putString("image_path", imagePath);
                // The tapped cover view is passed as a shared element named "hero_image", which
                // pairs it with a view of that transition name on the detail screen.
                NavHostFragment.findNavController(booksListFragment)
                        .navigate(R.id.bookDetailsFragment, bundle, null,
                        FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(imageView, "hero_image")));
            }
        };
    }

    /**
     * Returns the activity-scoped BookCatalog, which is created on first access.
     */
    public final BookCatalog getViewModel() {
        return (BookCatalog) this.viewModel.getValue();
    }
}
