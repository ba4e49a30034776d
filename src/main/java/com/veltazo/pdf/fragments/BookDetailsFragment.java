/*
 * Shows the details of one book whose genre, title, author, cover path and id number come from the
 * argument bundle. Inflating the view checks that every required child exists and then builds the
 * binding. When the host is a MainActivity, view setup loads the cover with Glide, fills the text
 * views and turns the title into a .epub file name. If that file exists under the app's books
 * directory, the action button switches to the read-now label, and a BookCoverCoroutine is
 * launched on the IO dispatcher. Click listeners for the cover filter view and the action button
 * are attached whatever the host is.
 */
package com.veltazo.pdf.fragments;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.actions.ActionClickListener;
import app.ui.actions.BookCoverCoroutine;
import app.ui.actions.BookDetailsNavListener;
import app.ui.actions.CoroutineExceptionLogger;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import bindings.BookDetailsBinding;

import windows.WindowUtils;

import kotlin.coroutines.CoroutineContext;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.veltazo.pdf.MainActivity;
import kotlinx.coroutines.CoroutineScopeKt;

import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import kotlinx.coroutines.Dispatchers;

import androidx.transition.Fade;
import app.download.BookDownloader;

import viewmodels.BookCatalog;

import com.google.android.material.transition.MaterialArcMotion;
import com.google.android.material.transition.MaterialContainerTransform;

public final class BookDetailsFragment extends Fragment {
    /**
     * Assigned only once inflation has found every required view; each later use checks it and
     * throws UninitializedPropertyAccessException while it is still null.
     */
    public BookDetailsBinding binding;
    /**
     * These text fields are copied from the argument bundle during view setup, and each one stays
     * null when the bundle or its key is missing.
     */
    public String genre;
    public String title;
    public String author;
    public String imagePath;
    public String idNum;

    /**
     * Resolved on first getValue through the three suppliers below, which all read from the object
     * d0() returns, so fragments whose d0() gives the same store share one BookCatalog instance.
     */
    public final ViewModelLazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BookCatalog.class),
            new ViewModelStoreSupplier(this),
            new DefaultContextSupplier(this),
            new DefaultViewModelFactorySupplier(this));

    public BookDownloader contentAdapter;

    public static final int DEFAULT_FLAGS = 0;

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
            ViewModelStore store = fragment.d0().l();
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
            return fragment.d0().i();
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
            ViewModelProvider.Factory factory = fragment.d0().y();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * Builds a MaterialContainerTransform from the fragment container view id, white color
     * resource ids and arc motion. Only after the transform is fully configured is it stored into
     * field m of the object w() returns.
     */
    @Override
    @SuppressLint({"ResourceAsColor"})
    public final void O(Bundle savedInstanceState) {
        super.O(savedInstanceState);
        MaterialContainerTransform sharedTransition = new MaterialContainerTransform();
        sharedTransition.M = parallax.pdf.word.all.document.reader.viewer.office.R.id.fragmentContainerView;
        sharedTransition.T = 0;
        sharedTransition.Q = parallax.pdf.word.all.document.reader.viewer.office.R.color.white;
        sharedTransition.setAllContainerColors(parallax.pdf.word.all.document.reader.viewer.office.R.color.white);

        sharedTransition.S = parallax.pdf.word.all.document.reader.viewer.office.R.color.white;
        sharedTransition.D(new MaterialArcMotion());
        w().m = sharedTransition;
    }

    /**
     * Inflates the details layout without attaching it to a parent and looks up each required
     * child in turn. id always holds the view currently being looked up, so the first lookup that
     * returns null falls through to the throw with that id. For example, a layout without
     * details_image leaves id at R.id.details_image, and the exception names that view.
     */
    @Override
    public final View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = A().inflate(parallax.pdf.word.all.document.reader.viewer.office.R.layout.fragment_book_details, (ViewGroup) null, false);
        int id = parallax.pdf.word.all.document.reader.viewer.office.R.id.detail_action;
        Button detailAction = (Button) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.detail_action);
        if (detailAction != null) {
            id = parallax.pdf.word.all.document.reader.viewer.office.R.id.detail_card;
            CardView detailCard = (CardView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.detail_card);
            if (detailCard != null) {
                id = parallax.pdf.word.all.document.reader.viewer.office.R.id.details_book_title;
                TextView detailsBookTitle = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.details_book_title);
                if (detailsBookTitle != null) {
                    id = parallax.pdf.word.all.document.reader.viewer.office.R.id.details_image;
                    ImageView detailsImage = (ImageView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.details_image);
                    if (detailsImage != null) {
                        id = parallax.pdf.word.all.document.reader.viewer.office.R.id.imageFilterView;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.imageFilterView);
                        if (imageFilterView != null) {
                            id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_detail_author;
                            TextView tvDetailAuthor = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_detail_author);
                            if (tvDetailAuthor != null) {
                                id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_detail_author_name;
                                TextView tvDetailAuthorName = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_detail_author_name);
                                if (tvDetailAuthorName != null) {
                                    id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_detail_genre;
                                    TextView tvDetailGenre = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_detail_genre);
                                    if (tvDetailGenre != null) {
                                        id = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_detail_genre_name;
                                        TextView tvDetailGenreName = (TextView) ViewBindings.findChildViewById(rootView, parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_detail_genre_name);
                                        if (tvDetailGenreName != null) {
                                            // The root layout is passed as both of the binding's
                                            // first two arguments.
                                            ConstraintLayout layout = (ConstraintLayout) rootView;
                                            this.binding = new BookDetailsBinding(layout, layout, detailAction, detailCard, detailsBookTitle, detailsImage, imageFilterView, tvDetailAuthor, tvDetailAuthorName, tvDetailGenre, tvDetailGenreName);
                                            ConstraintLayout root = (ConstraintLayout) binding.root;
                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return root;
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
     * Sets up the already inflated view; each read of binding goes through the same null check, so
     * this must run only after inflation has succeeded.
     */
    @Override
    public final void a0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BookDetailsBinding heroBinding = this.binding;
        if (heroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView heroImage = (ImageView) heroBinding.detailsImage;
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompat.a;
        // Shared-element transitions pair views by transition name, so this string has to match
        // the name set on the source view of the transition.
        ViewCompat.setTransitionName(heroImage, "hero_image");
        Fade enterTransition = new Fade();
        this.w().i = enterTransition;
        Fade exitTransition = new Fade();
        this.w().k = exitTransition;
        this.w().q = true;
        // Each read fetches this.t again and handles a null bundle, so missing arguments leave the
        // fields null instead of throwing.
        BaseBundle args = this.t;
        this.genre = args != null ? args.getString("genre") : null;
        args = this.t;
        this.title = args != null ? args.getString("title") : null;
        args = this.t;
        this.author = args != null ? args.getString("author") : null;
        args = this.t;
        if (args != null) {
            args.getInt("id");
        }

        args = this.t;
        this.imagePath = args != null ? args.getString("image_path") : null;
        args = this.t;
        this.idNum = args != null ? args.getString("id_num") : null;
        FragmentActivity activity = this.x();
        Object mainActivity;
        // Everything from the cover load to the coroutine launch runs only when the host is a
        // MainActivity; with any other host or no host, the views keep their layout defaults.
        if (activity != null) {
            mainActivity = activity instanceof MainActivity ? activity : null;
            if (mainActivity != null) {
                // Builds a Glide request that loads imagePath as a Drawable through this
                // activity's request manager and shows it in detailsImage.
                RequestManager requestManager = com.bumptech.glide.Glide.b(activity).d(activity);
                String path = this.imagePath;
                RequestBuilder request = (RequestBuilder) (new RequestBuilder(requestManager.o, requestManager, Drawable.class, requestManager.p)).z(path).h();
                BookDetailsBinding detailsBinding = this.binding;
                if (detailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                request.x((ImageView) detailsBinding.detailsImage);
                // TextView.setText(null) shows empty text, so a missing author, title or genre
                // argument leaves its field blank rather than failing.
                detailsBinding = this.binding;
                if (detailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) detailsBinding.tvDetailAuthorName).setText(this.author);
                detailsBinding = this.binding;
                if (detailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) detailsBinding.detailsBookTitle).setText(this.title);
                detailsBinding = this.binding;
                if (detailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((TextView) detailsBinding.tvDetailGenreName).setText(this.genre);
                // String.valueOf turns a null title into the text "null", so a book with no title
                // is looked up as null.epub.
                String titleText = String.valueOf(this.title);
                String bookFileName = toBookFileName(titleText);
                FragmentActivity host = activity;
                // When a downloaded copy exists, the action button shows the read_now string;
                // otherwise it keeps the text set in the layout.
                if (findBookPath(host, bookFileName) != null) {
                    detailsBinding = this.binding;
                    if (detailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String readNow = host.getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.read_now);
                    ((Button) detailsBinding.detailAction).setText(readNow);
                }

                // The cover job runs on the IO dispatcher with a CoroutineExceptionLogger added to
                // the scope's context; launch returns at once, so the rest of the setup does not
                // wait for it.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CoroutineExceptionLogger exceptionLogger = new CoroutineExceptionLogger();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(exceptionLogger)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookCoverCoroutine(activity, this, null));
                l0();
            }
        }

        // Both listeners are attached regardless of the host type, and each one keeps a reference
        // to this fragment.
        BookDetailsBinding clickBinding = this.binding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageFilterView) clickBinding.imageFilterView).setOnClickListener(new BookDetailsNavListener(this));
        clickBinding = this.binding;
        if (clickBinding != null) {
            ((Button) clickBinding.detailAction).setOnClickListener(new ActionClickListener(0, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Passes the file name on to MainActivity.openBook; when the fragment has no host, or its host
     * is not a MainActivity, the call does nothing.
     */
    public final void openBook(String bookFileName) {
        FragmentActivity activity = this.x();
        if (activity != null) {
            Object mainActivity = activity instanceof MainActivity ? activity : null;
            if (mainActivity != null) {
                ((MainActivity) mainActivity).openBook(bookFileName);
            }
        }

    }

    /**
     * Created on the first showDownloadDialog call and kept, so later calls only show it again.
     */
    public Dialog downloadDialog;

    public final void showDownloadDialog() {
        FragmentActivity activity = this.x();
        if (activity != null) {
            // Only the first call configures the dialog; each later call skips straight to show.
            if (this.downloadDialog == null) {
                this.downloadDialog = new Dialog(activity);
                Dialog dialog = this.downloadDialog;
                if (dialog != null) {
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView below, because Android throws if a feature is requested after
                    // content has been added.
                    dialog.requestWindowFeature(1);
                }

                dialog = this.downloadDialog;
                if (dialog != null) {
                    // Not cancelable, so back presses and touches outside the dialog do not close
                    // it; it stays up until code dismisses it.
                    dialog.setCancelable(false);
                }

                dialog = this.downloadDialog;
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowUtils.setBackgroundColor(0, window);
                    }
                }

                dialog = this.downloadDialog;
                if (dialog != null) {
                    dialog.setContentView(parallax.pdf.word.all.document.reader.viewer.office.R.layout.dialog_download_in_progress);
                }
            }

            Dialog shownDialog = this.downloadDialog;
            if (shownDialog != null) {
                shownDialog.show();
            }
        }

    }

    /**
     * Resolves dataDir/books/bookFileName and returns its absolute path only when something exists
     * there, otherwise null; only existence is checked, so a directory of that name also counts.
     */
    public static String findBookPath(FragmentActivity activity, String bookFileName) {
        File booksDir = new File(activity.getApplicationInfo().dataDir, "books");
        File bookFile = new File(booksDir.getAbsolutePath(), bookFileName);
        return bookFile.exists() ? bookFile.getAbsolutePath() : null;
    }

    /**
     * Keeps at most the first 25 characters before adding .epub. For example, the 30-character
     * abcdefghijklmnopqrstuvwxyz1234 becomes abcdefghijklmnopqrstuvwxy.epub, while a title of 25
     * characters or fewer is kept whole. Two titles that share their first 25 characters map to
     * the same file name, and a null title throws NullPointerException.
     */
    public static String toBookFileName(String title) {
        byte maxLength = 25;
        String fileName;
        if (title.length() > maxLength) {
            fileName = title.substring(0, maxLength);
            Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            fileName = fileName.concat(".epub");
        } else {
            fileName = title.concat(".epub");
        }

        return fileName;
    }
}
