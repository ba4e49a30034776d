/*
 * Shows a resume screen for the last opened document. It applies the language saved in
 * preferences, inflates and binds the layout, and optionally shows an interstitial and a native
 * ad. It then fills the card from saved preferences and wires its click targets. All work happens
 * in onCreate in a fixed order: the locale is set before inflation so resources resolve in the
 * chosen language, and the binding is built before any ad or content step reads it. The saved
 * name, image path and file path come from the same PreferenceStore used for the language. Every
 * click target except the close icon receives the same file path.
 */
package com.veltazo.pdf.activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;


import ads.interstitial.InterstitialHelper;
import ads.interstitial.NativeAdManager;

import app.pdf.async.ClearFilesFlagAction;
import app.pdf.async.ClearGalleryTempClickListener;
import app.pdf.async.IgnoreBooleanConsumer;
import app.pdf.async.OpenRecentEntryListener;
import app.pdf.async.OpenRecentFileListener;
import app.pdf.async.OpenRecentItemListener;
import app.pdf.async.OpenRecentPathListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.veltazo.pdf.fragments.FilesFragment;

import config.AppConfig;
import common.StartWhereYouLeftOffBinding;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import prefs.PreferenceStore;

import views.ViewBinder;

public final class StartWhereYouLeftOffActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Built in onCreate once every required view is found. Each later read checks it and throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public StartWhereYouLeftOffBinding binding;
    /**
     * Created at the start of onCreate. It is read first for the language and later for the saved
     * name, image path and path.
     */
    public PreferenceStore preferenceStore;
    /**
     * Created only when native ads are enabled and the field is still null, so one manager serves
     * this activity instance.
     */
    public NativeAdManager nativeAdHelper;
    /**
     * Applies a locale to the process default and to the activity's resource configuration. When
     * useDefault is false it builds a Locale from the language code, so "ru" gives Russian. When
     * useDefault is true the language argument is never read, and the current default locale is
     * reapplied unchanged.
     */
    public final void setAppLocale(Activity activity, String language, boolean useDefault) {
        if (!useDefault) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
            configuration.setLocale(locale);
            // Pushing the updated configuration into these resources makes strings loaded
            // afterwards use the new locale, including those resolved during inflation.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return;
        }
        Locale locale = Locale.getDefault();
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String fileName;
        String imagePath;
        String filePath;
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);
        // A missing key falls back to "Default", which keeps the current default locale.
        String storedLang = preferenceStore.sharedPreferences.getString("lang", "Default");
        if (storedLang != null) {
            // Maps the saved display name to a language code, for example "Port" to "pt" and
            // "Espanol" to "es". Any unlisted value leaves the locale as it was.
            switch (storedLang) {
                case "Indonesian":
                    setAppLocale(this, "in", false);
                    break;
                case "Default":
                    // With useDefault true, the code passed here has no effect.
                    setAppLocale(this, "as", true);
                    break;
                case "Russian":
                    setAppLocale(this, "ru", false);
                    break;
                case "Port":
                    setAppLocale(this, "pt", false);
                    break;
                case "Urdu":
                    setAppLocale(this, "ur", false);
                    break;
                case "English":
                    setAppLocale(this, "en", false);
                    break;
                case "Hindi":
                    setAppLocale(this, "hi", false);
                    break;
                case "Espanol":
                    setAppLocale(this, "es", false);
                    break;
                case "Turkish":
                    setAppLocale(this, "tr", false);
                    break;
                case "Afrikaans":
                    setAppLocale(this, "af", false);
                    break;
                case "Bengali":
                    setAppLocale(this, "bn", false);
                    break;
                case "Arabic":
                    setAppLocale(this, "ar", false);
                    break;
                case "French":
                    setAppLocale(this, "fr", false);
                    break;
                default:
                    break;
            }
        }
        // Inflated with no parent and without attaching, because the root becomes the content view
        // only after every required child is found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_start_where_you_left_off, null, false);
        // missingId always holds the id about to be looked up, so a failed lookup leaves the right
        // id for the exception at the end. For example, if resume_next is absent, the message is
        // "Missing required view with ID: " followed by that view's resource name.
        int missingId = R.id.container;
        View containerView = ViewBinder.findChildViewById(R.id.container, rootView);
        if (containerView != null) {
            FragmentContainerView containerBinding = FragmentContainerView.b(containerView);
            missingId = R.id.resume_card;
            CardView cardView = (CardView) ViewBinder.findChildViewById(R.id.resume_card, rootView);
            if (cardView != null) {
                missingId = R.id.resume_cross;
                ImageFilterView imageFilterView = (ImageFilterView) ViewBinder.findChildViewById(R.id.resume_cross, rootView);
                if (imageFilterView != null) {
                    missingId = R.id.resume_main_image;
                    ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.resume_main_image, rootView);
                    if (imageView != null) {
                        missingId = R.id.resume_next;
                        Button button = (Button) ViewBinder.findChildViewById(R.id.resume_next, rootView);
                        if (button != null) {
                            missingId = R.id.resume_open;
                            TextView resumeOpen = (TextView) ViewBinder.findChildViewById(R.id.resume_open, rootView);
                            if (resumeOpen != null) {
                                missingId = R.id.tv_detail;
                                TextView tvDetail = (TextView) ViewBinder.findChildViewById(R.id.tv_detail, rootView);
                                if (tvDetail != null) {
                                    missingId = R.id.tv_start_from;
                                    TextView tvStartFrom = (TextView) ViewBinder.findChildViewById(R.id.tv_start_from, rootView);
                                    if (tvStartFrom != null) {
                                        // The root is cast to ConstraintLayout, so a layout with a
                                        // different root type throws ClassCastException here.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                        this.binding = new StartWhereYouLeftOffBinding(constraintLayout, containerBinding, cardView, imageFilterView, imageView, button, resumeOpen, tvDetail, tvStartFrom);
                                        setContentView(constraintLayout);
                                        // The interstitial is requested only when interstitials
                                        // are enabled in AppConfig and
                                        // FilesFragment.interstitialShown is true. The ad unit id
                                        // comes from a string resource, and
                                        // ClearFilesFlagAction.INSTANCE is passed as the callback.
                                        if (AppConfig.interstitialEnabled && FilesFragment.interstitialShown && AppConfig.interstitialEnabled) {
                                            String interstitialAdId = getString(R.string.interstitial_ad_application);
                                            Intrinsics.checkNotNullExpressionValue(interstitialAdId, "getString(R.string.interstitial_ad_application)");
                                            InterstitialHelper.showOrLoadInterstitial(this, interstitialAdId, ClearFilesFlagAction.INSTANCE);
                                        }
                                        // When native ads are enabled, the ad is loaded into
                                        // containers held by the container binding. Otherwise that
                                        // container is hidden.
                                        if (AppConfig.nativeAdEnabled) {
                                            if (this.nativeAdHelper == null) {
                                                this.nativeAdHelper = new NativeAdManager(this);
                                            }
                                            NativeAdManager nativeAdManager = this.nativeAdHelper;
                                            if (nativeAdManager != null) {
                                                StartWhereYouLeftOffBinding nativeBinding = this.binding;
                                                if (nativeBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Both the parent and the frame are taken from
                                                // fields of the container binding. The not-null
                                                // checks carry their intended names.
                                                ConstraintLayout parentNativeContainer = (ConstraintLayout) ((FragmentContainerView) nativeBinding.container).d_4;
                                                Intrinsics.checkNotNullExpressionValue(parentNativeContainer, "binding.container.parentNativeContainer");
                                                StartWhereYouLeftOffBinding frameBinding = this.binding;
                                                if (frameBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                FrameLayout admobNativeContainer = (FrameLayout) ((FragmentContainerView) frameBinding.container).b;
                                                Intrinsics.checkNotNullExpressionValue(admobNativeContainer, "binding.container.admobNativeContainer");
                                                // The native ad unit id is read from a string
                                                // resource, and IgnoreBooleanConsumer.INSTANCE is
                                                // passed as the result callback.
                                                nativeAdManager.loadNativeAd(parentNativeContainer, admobNativeContainer, 140, getString(R.string.native_on_boarding_2), IgnoreBooleanConsumer.INSTANCE);
                                            }
                                        } else {
                                            StartWhereYouLeftOffBinding hiddenBinding = this.binding;
                                            if (hiddenBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // With native ads off, the container's root gets
                                            // visibility 8 (View.GONE), so it takes no layout
                                            // space.
                                            ConstraintLayout containerRoot = (ConstraintLayout) ((FragmentContainerView) hiddenBinding.container).a;
                                            Intrinsics.checkNotNullExpressionValue(containerRoot, "binding.container.root");
                                            containerRoot.setVisibility(8);
                                        }
                                        PreferenceStore nameStore = this.preferenceStore;
                                        // When a key is missing, each value defaults to the
                                        // literal string "null", not a Java null. A Java null
                                        // appears only if preferenceStore is unset. So with no
                                        // saved name, the detail text shows the open string
                                        // followed by " null".
                                        fileName = nameStore != null ? nameStore.sharedPreferences.getString("name", "null") : null;
                                        PreferenceStore imageStore = this.preferenceStore;
                                        imagePath = imageStore != null ? imageStore.sharedPreferences.getString("imagepath", "null") : null;
                                        PreferenceStore pathStore = this.preferenceStore;
                                        if (pathStore != null) {
                                            filePath = pathStore.sharedPreferences.getString("path", "null");
                                        } else {
                                            filePath = null;
                                        }
                                        RequestManager requestManager = Glide.b(this).d(this);
                                        requestManager.getClass();
                                        // A Drawable request for imagePath is built on
                                        // requestManager and loaded into resumeMainImage. Glide
                                        // completes the load asynchronously, so the image may
                                        // appear after onCreate returns.
                                        RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.o, requestManager, Drawable.class, requestManager.p).load(imagePath);
                                        StartWhereYouLeftOffBinding imageBinding = this.binding;
                                        if (imageBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        requestBuilder.into((ImageView) imageBinding.resumeMainImage);
                                        StartWhereYouLeftOffBinding detailBinding = this.binding;
                                        if (detailBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) detailBinding.tvDetail).setText(getResources().getString(R.string.open) + " " + fileName);
                                        StartWhereYouLeftOffBinding cardBinding = this.binding;
                                        if (cardBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((CardView) cardBinding.resumeCard).setOnClickListener(new OpenRecentItemListener(filePath, this));
                                        StartWhereYouLeftOffBinding nextBinding = this.binding;
                                        if (nextBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Button) nextBinding.resumeNext).setOnClickListener(new OpenRecentFileListener(filePath, this));
                                        StartWhereYouLeftOffBinding openBinding = this.binding;
                                        if (openBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) openBinding.resumeOpen).setOnClickListener(new OpenRecentEntryListener(filePath, this));
                                        StartWhereYouLeftOffBinding detailClickBinding = this.binding;
                                        if (detailClickBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) detailClickBinding.tvDetail).setOnClickListener(new OpenRecentPathListener(filePath, this));
                                        StartWhereYouLeftOffBinding crossBinding = this.binding;
                                        if (crossBinding != null) {
                                            ((ImageFilterView) crossBinding.resumeCross).setOnClickListener(new ClearGalleryTempClickListener(this));
                                            // This return is the only normal exit. If any required
                                            // view is missing, control falls through to the throw
                                            // below.
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. The message names the view whose id was
        // last stored in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
