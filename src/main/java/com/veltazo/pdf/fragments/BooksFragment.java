/*
 * Shows the book catalogue in three RecyclerView sections (classic, featured and library), each
 * backed by its own lazily created OnlineBookAdapter. Inflating the view checks that every
 * required child exists before the binding is built. View setup then gives a BooksObserver for
 * this fragment to the books member of the BookCatalog view model and attaches a listener to each
 * of the three view-all labels. The view model comes from the same kind of supplier classes as in
 * the details fragment, all of which read from d0().
 */
package com.veltazo.pdf.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.BooksFeaturedClickListener;
import app.adapters.OnlineBookAdapter;
import databinding.FragmentBooksBinding;
import app.pdf.async.ClickHandler;
import listeners.IndexedClickListener;
import observers.BooksObserver;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodels.BookCatalog;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BooksFragment extends Fragment {
    /**
     * Assigned only after every required view is found; a0 throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public FragmentBooksBinding binding;

    /**
     * Resolved on first getValue, with its store, second producer and factory all taken from d0()
     * through the suppliers below.
     */
    public final ViewModelLazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookCatalog.class),
            new ViewModelStoreSupplier(this),
            new DefaultContextSupplier(this),
            new DefaultViewModelFactorySupplier(this));

    /**
     * Three separate lazies whose factories each return a new OnlineBookAdapter, so no two
     * sections share an adapter; each adapter is created only when its lazy is first read.
     */
    public final Lazy classicAdapter;
    public final Lazy featuredAdapter;
    public final Lazy libraryAdapter;

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Inflates fragment_books without a parent and looks up each required child in turn. id always
     * names the view currently being looked up, so the first missing view is the one reported by
     * the throw at the end. For example, a layout without rv_featured_books stops with id at
     * R.id.rv_featured_books.
     */
    @Override
    public final View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = A().inflate(parallax.pdf.word.all.document.reader.viewer.office.R.layout.fragment_books, (ViewGroup) null, false);
        int id = parallax.pdf.word.all.document.reader.viewer.office.R.id.books_nested_scroll;
        NestedScrollView booksNestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.books_nested_scroll);
        if (booksNestedScroll != null) {
            id = parallax.pdf.word.all.document.reader.viewer.office.R.id.books_progress;
            ProgressBar booksProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.books_progress);
            if (booksProgress != null) {
                id = parallax.pdf.word.all.document.reader.viewer.office.R.id.rv_classic_books;
                RecyclerView rvClassicBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.rv_classic_books);
                if (rvClassicBooks != null) {
                    id = parallax.pdf.word.all.document.reader.viewer.office.R.id.rv_featured_books;
                    RecyclerView rvFeaturedBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.rv_featured_books);
                    if (rvFeaturedBooks != null) {
                        id = parallax.pdf.word.all.document.reader.viewer.office.R.id.rv_library_books;
                        RecyclerView rvLibraryBooks = (RecyclerView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.rv_library_books);
                        if (rvLibraryBooks != null) {
                            id = parallax.pdf.word.all.document.reader.viewer.office.R.id.toolbar;
                            // Cast to the platform android.widget.Toolbar, so the layout's toolbar
                            // element must be that class or a subclass, or the cast throws
                            // ClassCastException.
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.toolbar);
                            if (toolbar != null) {
                                id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_classic_books;
                                TextView tvClassicBooks = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_classic_books);
                                if (tvClassicBooks != null) {
                                    id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_classic_view_all;
                                    TextView tvClassicViewAll = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_classic_view_all);
                                    if (tvClassicViewAll != null) {
                                        id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_featured_books;
                                        TextView tvFeaturedBooks = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_featured_books);
                                        if (tvFeaturedBooks != null) {
                                            id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_featured_view_all;
                                            TextView tvFeaturedViewAll = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_featured_view_all);
                                            if (tvFeaturedViewAll != null) {
                                                id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_library_view_all;
                                                TextView tvLibraryViewAll = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_library_view_all);
                                                if (tvLibraryViewAll != null) {
                                                    id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_your_docs;
                                                    // Cast to MaterialTextView, so the layout must
                                                    // declare that type or a subclass for this view.
                                                    MaterialTextView tvYourDocs = (MaterialTextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_your_docs);
                                                    if (tvYourDocs != null) {
                                                        id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_your_library;
                                                        TextView tvYourLibrary = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_your_library);
                                                        if (tvYourLibrary != null) {
                                                            ConstraintLayout layout = (ConstraintLayout) rootView;
                                                            // Only ten of the found views go into the binding;
                                                            // toolbar, tvClassicBooks, tvFeaturedBooks and
                                                            // tvYourDocs are still required, and removing any of
                                                            // them from the layout makes inflation throw.
                                                            this.binding = new FragmentBooksBinding(layout, booksNestedScroll, booksProgress, rvClassicBooks, rvFeaturedBooks, rvLibraryBooks, tvClassicViewAll, tvFeaturedViewAll, tvLibraryViewAll, tvYourLibrary);
                                                            Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                                                            return layout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the package:type/entry form, so the message names the exact view
        // the layout lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Registers the observer first and then attaches the three listeners; each step reads binding
     * again and throws UninitializedPropertyAccessException if it is null.
     */
    @Override
    public final void a0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getViewModel forces the view model to resolve through the suppliers, so d0() must be
        // able to return its object at this point; the observer is constructed with this fragment.
        this.getViewModel().books.d(this.F(), new BooksObserver(this));
        FragmentBooksBinding viewBinding = this.binding;
        if (viewBinding != null) {
            // Each view-all label gets its own listener class, and all three listeners hold a
            // reference to this fragment.
            viewBinding.tvClassicViewAll.setOnClickListener(new IndexedClickListener(1, this));
            viewBinding = this.binding;
            if (viewBinding != null) {
                viewBinding.tvLibraryViewAll.setOnClickListener(new ClickHandler(1, this));
                viewBinding = this.binding;
                if (viewBinding != null) {
                    viewBinding.tvFeaturedViewAll.setOnClickListener(new BooksFeaturedClickListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Returns the same BookCatalog on every call; the first call fetches it from the store given
     * by d0().l(), using the factory from d0().y() to create it if the store has none.
     */
    public final BookCatalog getViewModel() {
        return (BookCatalog) this.viewModel.getValue();
    }

    /**
     * Supplies the ViewModelStore from d0().l(); checkNotNullExpressionValue throws
     * NullPointerException if that value is null.
     */
    public static final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore store = this.fragment.d0().l();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }

    /**
     * Raw-typed supplier that passes d0().i() through unchecked as the second producer given to
     * createViewModelLazy.
     */
    public static final class DefaultContextSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public DefaultContextSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.d0().i();
        }
    }

    /**
     * Supplies the factory from d0().y(), with the same null check that the store supplier uses.
     */
    public static final class DefaultViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final Fragment fragment;

        public DefaultViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory factory = this.fragment.d0().y();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Stateless shared instance; each invoke builds a new adapter, and the lazy that holds it
     * calls invoke at most once.
     */
    public static final class ClassicBooksAdapterFactory extends Lambda<OnlineBookAdapter> implements Function0<OnlineBookAdapter> {
        public static final ClassicBooksAdapterFactory INSTANCE = new ClassicBooksAdapterFactory();

        public ClassicBooksAdapterFactory() {
            super(0);
        }

        @Override
        public final OnlineBookAdapter invoke() {
            return new OnlineBookAdapter();
        }
    }

    /**
     * Same pattern as the classic factory; the featured section gets its own adapter instance.
     */
    public static final class FeaturedBooksAdapterFactory extends Lambda<OnlineBookAdapter> implements Function0<OnlineBookAdapter> {
        public static final FeaturedBooksAdapterFactory INSTANCE = new FeaturedBooksAdapterFactory();

        public FeaturedBooksAdapterFactory() {
            super(0);
        }

        @Override
        public final OnlineBookAdapter invoke() {
            return new OnlineBookAdapter();
        }
    }

    /**
     * Same pattern again; the library section gets its own adapter instance.
     */
    public static final class LibraryBooksAdapterFactory extends Lambda<OnlineBookAdapter> implements Function0<OnlineBookAdapter> {
        public static final LibraryBooksAdapterFactory INSTANCE = new LibraryBooksAdapterFactory();

        public LibraryBooksAdapterFactory() {
            super(0);
        }

        @Override
        public final OnlineBookAdapter invoke() {
            return new OnlineBookAdapter();
        }
    }

    /**
     * Builds the three adapter lazies in Kotlin's default synchronized mode, so each adapter is
     * created at most once, even when first read from two threads; no adapter is created here.
     */
    public BooksFragment() {
        ClassicBooksAdapterFactory classicFactory = ClassicBooksAdapterFactory.INSTANCE;
        classicAdapter = LazyKt.lazy(classicFactory);
        FeaturedBooksAdapterFactory featuredFactory = FeaturedBooksAdapterFactory.INSTANCE;
        featuredAdapter = LazyKt.lazy(featuredFactory);
        LibraryBooksAdapterFactory libraryFactory = LibraryBooksAdapterFactory.INSTANCE;
        libraryAdapter = LazyKt.lazy(libraryFactory);
    }
}
