/*
 * Runs a settings screen as an AndroidX Fragment. onCreateView inflates the layout, checks that
 * every required view is present and packs a subset of them into a SettingsBinding. a0 then
 * creates a PreferenceStore, calls updateUi and attaches listeners to the rows, switches, premium
 * card and self-ad views. updateUi shows or hides the tools, self-ad and premium sections from
 * AppConfig.toolsEnabled and PurchaseState.purchased, reads the stored preferences and launches a
 * main-thread coroutine that writes them into switches and labels. binding must be set by
 * onCreateView before a0 or updateUi runs; sharedPrefs is created only from a MainActivity host.
 * Static and public helpers show clear-confirmation dialogs, open or install a viewer package by
 * id, forward a tag to the host and change the locale.
 */
package com.veltazo.pdf.fragments;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.actions.ShareClickListener;
import app.ui.actions.OpenPrivacyPolicyAction;
import app.ui.actions.ClearFavoritesAction;
import app.ui.actions.SelfAdAction;
import app.ui.actions.SettingsPremiumAction;
import app.ui.actions.SettingsPremiumClickAction;
import app.ui.actions.SettingsAdLinkAction;
import app.ui.actions.SettingsAdBannerAction;
import app.ui.actions.SettingsAdTapAction;
import app.ui.actions.FilesOrSettingsDialogClickListener;
import app.ui.actions.SettingsClearRecentsAction;
import app.ui.actions.ThemeDialogOpener;
import app.ui.actions.SuggestionsToggleListener;
import app.ui.actions.DismissDialogListener3;
import app.ui.actions.ClearDataListener;
import app.ui.actions.CloseDialogListener;
import app.ui.actions.ScrollModeDialogAction;
import app.ui.actions.DarkModeToggleAction;
import app.ui.actions.LanguagesDialogAction;
import app.ui.actions.RateUsAction;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import config.AppConfig;

import app.databinding.SettingsBinding;

import app.task.ThemeCallback;

import ads.interstitial.InterstitialHelper;
import ads.interstitial.AdSlot;

import billing.impl.PurchaseState;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import views.ViewBinder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import prefs.PreferenceStore;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Unit;

import viewbinding.PremiumParentBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.veltazo.pdf.MainActivity;

import java.util.Locale;


/**
 * The listener objects created in a0 and showClearConfirm are given this fragment as a constructor
 * argument. The two state fields are public, so code outside this class can read and replace them
 * as well as the methods here.
 */
public final class SettingsFragment extends Fragment {
    /**
     * NO_VALUE and DEFAULT_MODE are both static final int constants with value 0. As compile-time
     * constants, their value is copied into any class that reads them, so changing either one
     * requires recompiling those readers too.
     */
    public static final int NO_VALUE = 0;
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned by onCreateView and read by a0, updateUi and the coroutine inside updateUi. Each
     * read in this class is preceded by a null check that throws Kotlin's
     * UninitializedPropertyAccessException naming "binding". Calling those methods before
     * onCreateView has returned therefore fails with that exception rather than a plain
     * NullPointerException.
     */
    public SettingsBinding binding;
    /**
     * Created from the host activity only when that activity is a MainActivity, either in a0 or in
     * the else branch of updateUi. It is assigned but never set back to null in this class.
     * updateUi branches on whether it is null, and the coroutine checks it again before reading
     * the lang key.
     */
    public PreferenceStore sharedPrefs;

    /**
     * Shows a confirmation dialog for clearing one list, chosen by value: "Recent" or "Favorite".
     * Intrinsics.areEqual compares with equals and is null-safe, so a null value, any other
     * string, a detached fragment or a non-MainActivity host all return without a dialog. Both
     * dialogs take their texts from string resources and use the clear string for the positive
     * button. Any work on confirmation is left to the positive listener, which is given the
     * fragment.
     */
    public static final void showClearConfirm(SettingsFragment fragment, String value) {
        // getActivity returns null while the fragment is not attached; the next check covers that
        // case before any builder is made. The dialog is built with the activity as its context,
        // not with the fragment.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            // Example: value "Recent" builds the recents dialog with the deleterecents message.
            // "recent" in lower case matches neither branch, because the comparison is exact and
            // case-sensitive.
            if (Intrinsics.areEqual(value, "Recent")) {
                // The builder is made fresh for each call and is not kept, so repeated taps create
                // separate dialogs.
                MaterialAlertDialogBuilder clearDialogBuilder = new MaterialAlertDialogBuilder(activity);
                // The clear string is looked up twice in this branch: here for field e of the
                // alert parameters and again below for the positive button label.
                String string = fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.clear);
                // The texts are written straight into the builder's alertParams object instead of
                // through setter methods. Fields e and g must be filled before the show call at
                // the end of this branch, because show builds the dialog from these parameters.
                AlertController.AlertParams params = clearDialogBuilder.alertParams;
                params.e = string;
                // Field g receives the deleterecents string here; the favorites branch puts the
                // deletefav string into the same field.
                params.g = fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.deleterecents);
                String string2 = fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.cancel);
                // Negative button: DismissDialogListener3 is created with no arguments, so it
                // holds no reference to the fragment.
                DismissDialogListener3 l = new DismissDialogListener3();
                clearDialogBuilder.negativeButton(string2, l);
                String string3 = fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.clear);
                // Positive button: ClearDataListener is given the fragment, which is the only link
                // from this dialog back to the settings screen.
                ClearDataListener l2 = new ClearDataListener(fragment);
                clearDialogBuilder.positiveButton(string3, l2);
                // show creates and displays the dialog in one step. The returned dialog is not
                // stored, so this method cannot dismiss it later.
                clearDialogBuilder.show();
            } else {
                // The favorites branch mirrors the recents one. It differs in the deletefav
                // message, in using CloseDialogListener for cancel, and in building the positive
                // listener as FilesOrSettingsDialogClickListener with the integer 1 and the
                // fragment.
                if (Intrinsics.areEqual(value, "Favorite")) {
                    MaterialAlertDialogBuilder clearDialogBuilder2 = new MaterialAlertDialogBuilder(activity);
                    String string4 = fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.clear);
                    AlertController.AlertParams params2 = clearDialogBuilder2.alertParams;
                    params2.e = string4;
                    params2.g = fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.deletefav);
                    clearDialogBuilder2.negativeButton(fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.cancel), new CloseDialogListener());
                    clearDialogBuilder2.positiveButton(fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.clear), new FilesOrSettingsDialogClickListener(1, fragment));
                    // As in the recents branch, show both builds and displays the dialog, and no
                    // reference to it is kept.
                    clearDialogBuilder2.show();
                }
            }
        }
    }

    // Launches the PDF editor app if installed, otherwise opens its store page.
    public static void openOrInstallViewer(FragmentActivity activity) {
        // The package manager comes from the activity that is passed in. This method does not need
        // the fragment, which is why it is static.
        PackageManager packageManager = activity.getPackageManager();
        // getLaunchIntentForPackage returns null when no installed package with this id has a
        // launcher entry. That null result is what selects the store fallback below.
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage("parallax.pdf.pdfreader.pdfviewer.pdfeditor");
        if (launchIntentForPackage != null) {
            // The same flag value is added on both paths before startActivity, so the launch and
            // the store page are started with matching intent flags.
            launchIntentForPackage.addFlags(268435456);
            activity.startActivity(launchIntentForPackage);
            // Returning here stops the store intent from also being started once the installed app
            // has been launched.
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(268435456);
        // Uri.parse does not validate the string, so the package id must be a literal that forms a
        // usable URI once it is appended.
        intent.setData(Uri.parse("market://details?id=" + "parallax.pdf.pdfreader.pdfviewer.pdfeditor"));
        activity.startActivity(intent);
    }

    /**
     * Inflates the settings layout and resolves each required view by id, with one nested null
     * check per view. The local i, and i2 inside the premium block, holds the id currently being
     * looked up. When a lookup returns null, control falls out of the nested ifs to a throw that
     * names that id. Only some of the found views are stored in SettingsBinding; guidelines,
     * dividers and most labels are only checked for presence. The CoordinatorLayout root is
     * returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the inflater parameter is checked for null; inflation below uses the fragment's own
        // getLayoutInflater(). container and savedInstanceState are not read in this method.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with a null parent and attachToRoot set to false returns the layout root
        // unattached, for the fragment framework to add to its container. With no parent given,
        // layout_ attributes on the root element are not turned into layout params at this point.
        View inflate = getLayoutInflater().inflate(parallax.pdf.word.all.document.reader.viewer.office.R.layout.fragment_settings, null, false);
        // i is assigned just before each lookup. If this lookup, or any later one outside the
        // premium block, fails, i names the id in the exception message.
        int i = parallax.pdf.word.all.document.reader.viewer.office.R.id.Favs;
        // ViewBinder.findRequiredView takes the id first and the search root second, and a null
        // result is treated as a missing view. Each result is cast to the type the layout is
        // expected to use, so a view of a different type throws ClassCastException rather than the
        // missing-view exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.Favs, inflate);
        if (constraintLayout != null) {

            // Example of the failure path: if Suggestions is absent, i holds its id, the if fails,
            // and control drops through every enclosing block to the final throw. Its message is
            // "Missing required view with ID: " followed by the name that getResourceName returns
            // for that id.
            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.Suggestions;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.Suggestions, inflate);
            if (constraintLayout2 != null) {
                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.appBarLayout;
                // appBarLayout and Suggestions are checked for presence but are not passed into
                // SettingsBinding, so a0 cannot attach listeners to them through the binding.
                AppBarLayout appBarLayout = (AppBarLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.appBarLayout, inflate);
                if (appBarLayout != null) {
                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.darkTheme;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.darkTheme, inflate);
                    if (constraintLayout3 != null) {
                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.folders_rv;
                        // folders_rv is expected to be a NestedScrollView. Like the guidelines
                        // that follow, it is only checked for presence and is not stored.
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.folders_rv, inflate);
                        if (nestedScrollView != null) {
                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.g1;
                            // g1, g2 and g3 are looked up as Guideline views. A missing guideline
                            // still aborts inflation with its id in i, even though none of them is
                            // used afterwards.
                            Guideline guideline = (Guideline) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.g1, inflate);
                            if (guideline != null) {
                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.g2;
                                Guideline guideline2 = (Guideline) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.g2, inflate);
                                if (guideline2 != null) {
                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.g3;
                                    Guideline guideline3 = (Guideline) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.g3, inflate);
                                    if (guideline3 != null) {
                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.imageView4;
                                        // imageView4 is stored in the binding and later gets
                                        // SettingsAdLinkAction; imageView5 is only checked for
                                        // presence.
                                        ImageView imageView4 = (ImageView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.imageView4, inflate);
                                        if (imageView4 != null) {
                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.imageView5;
                                            ImageView imageView5 = (ImageView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.imageView5, inflate);
                                            if (imageView5 != null) {

                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.lang;
                                                // lang is the label that the coroutine in updateUi
                                                // fills with a display name for the stored lang key.
                                                TextView textView = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.lang, inflate);
                                                if (textView != null) {
                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.languages;
                                                    // languages is the row that receives
                                                    // LanguagesDialogAction in a0; lang, above, only
                                                    // shows the current choice.
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.languages, inflate);
                                                    if (constraintLayout4 != null) {
                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialButton_ad;
                                                        // materialButton_ad is stored as materialButtonAd
                                                        // and is given SelfAdAction in a0.
                                                        MaterialButton materialButton = (MaterialButton) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialButton_ad, inflate);
                                                        if (materialButton != null) {
                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider;
                                                            // Ten dividers follow: materialDivider, then
                                                            // materialDivider10, then materialDivider2 through
                                                            // materialDivider9. Each is only checked for
                                                            // presence. The order of lookups is the order in
                                                            // which a missing divider is detected, so only the
                                                            // first missing one is ever reported.
                                                            MaterialDivider materialDivider = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider, inflate);
                                                            if (materialDivider != null) {
                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider10;
                                                                MaterialDivider materialDivider2 = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider10, inflate);
                                                                if (materialDivider2 != null) {
                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider2;
                                                                    MaterialDivider materialDivider3 = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider2, inflate);
                                                                    if (materialDivider3 != null) {
                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider3;
                                                                        MaterialDivider materialDivider4 = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider3, inflate);
                                                                        if (materialDivider4 != null) {
                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider4;
                                                                            MaterialDivider materialDivider5 = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider4, inflate);
                                                                            if (materialDivider5 != null) {
                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider5;
                                                                                MaterialDivider materialDivider6 = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider5, inflate);
                                                                                if (materialDivider6 != null) {
                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider6;
                                                                                    MaterialDivider materialDivider7 = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider6, inflate);
                                                                                    if (materialDivider7 != null) {
                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider7;
                                                                                        MaterialDivider materialDivider8 = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider7, inflate);
                                                                                        if (materialDivider8 != null) {
                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider8;
                                                                                            MaterialDivider materialDivider9 = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider8, inflate);
                                                                                            if (materialDivider9 != null) {
                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider9;
                                                                                                MaterialDivider materialDivider10 = (MaterialDivider) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.materialDivider9, inflate);
                                                                                                if (materialDivider10 != null) {
                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.orientation;
                                                                                                    // orientation is the label that updateUi sets to the
                                                                                                    // vertical or horizontal string, according to the
                                                                                                    // scroll preference.
                                                                                                    TextView textView2 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.orientation, inflate);
                                                                                                    if (textView2 != null) {
                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.premium_parent;
                                                                                                        // premium_parent is kept as a plain View because its
                                                                                                        // children are looked up inside it rather than in
                                                                                                        // the whole layout. The same object is cast to
                                                                                                        // ConstraintLayout when the PremiumParentBinding is
                                                                                                        // built.
                                                                                                        View findRequiredView = ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.premium_parent, inflate);
                                                                                                        if (findRequiredView != null) {
                                                                                                            // i2 tracks the child id inside the premium block
                                                                                                            // separately from i. A missing child is then
                                                                                                            // reported by its own id, while i still holds the
                                                                                                            // premium_parent id.
                                                                                                            int i2 = parallax.pdf.word.all.document.reader.viewer.office.R.id.button2;

                                                                                                            // The search root here is the premium container, not
                                                                                                            // the whole layout, so button2 has to be a
                                                                                                            // descendant of premium_parent. A button2 placed
                                                                                                            // elsewhere in the layout would not be found by this
                                                                                                            // lookup.
                                                                                                            AppCompatButton appCompatButton = (AppCompatButton) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.button2, findRequiredView);
                                                                                                            if (appCompatButton != null) {
                                                                                                                i2 = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView31;

                                                                                                                TextView textView3 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView31, findRequiredView);
                                                                                                                if (textView3 != null) {
                                                                                                                    i2 = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView32;

                                                                                                                    TextView textView4 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView32, findRequiredView);
                                                                                                                    if (textView4 != null) {
                                                                                                                        // PremiumParentBinding is built only after all three
                                                                                                                        // children have been found. a0 reads its root and
                                                                                                                        // button2, and updateUi hides its root when
                                                                                                                        // PurchaseState.purchased is true.
                                                                                                                        PremiumParentBinding premiumParentBinding = new PremiumParentBinding((ConstraintLayout) findRequiredView, appCompatButton, textView3, textView4);
                                                                                                                        // From here the lookups search the whole layout
                                                                                                                        // again using i. A failure from this point leaves
                                                                                                                        // the premium block and reaches the throw just after
                                                                                                                        // it, not the outermost throw.
                                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.privacy;
                                                                                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.privacy, inflate);
                                                                                                                        if (constraintLayout5 != null) {
                                                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.rate_us;
                                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.rate_us, inflate);
                                                                                                                            if (constraintLayout6 != null) {
                                                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.recents;
                                                                                                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.recents, inflate);
                                                                                                                                if (constraintLayout7 != null) {
                                                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.self_ad;
                                                                                                                                    // self_ad is only checked for presence, while
                                                                                                                                    // self_ad_container is stored and has its visibility
                                                                                                                                    // switched by updateUi.
                                                                                                                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.self_ad, inflate);
                                                                                                                                    if (constraintLayout8 != null) {
                                                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.self_ad_container;
                                                                                                                                        MaterialCardView materialCardView = (MaterialCardView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.self_ad_container, inflate);
                                                                                                                                        if (materialCardView != null) {
                                                                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.share;
                                                                                                                                            ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.share, inflate);
                                                                                                                                            if (constraintLayout9 != null) {
                                                                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.switch1;
                                                                                                                                                // switch1 is bound to the suggestions preference
                                                                                                                                                // through an OnCheckedChangeListener, and switch2 to
                                                                                                                                                // vdmode through a click listener. updateUi sets the
                                                                                                                                                // checked state of both from stored values.
                                                                                                                                                MaterialSwitch materialSwitch = (MaterialSwitch) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.switch1, inflate);
                                                                                                                                                if (materialSwitch != null) {
                                                                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.switch2;
                                                                                                                                                    MaterialSwitch materialSwitch2 = (MaterialSwitch) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.switch2, inflate);
                                                                                                                                                    if (materialSwitch2 != null) {
                                                                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.text_selfAd;
                                                                                                                                                        // text_selfAd is stored as textSelfAd and is given
                                                                                                                                                        // SettingsAdTapAction in a0.
                                                                                                                                                        TextView textView5 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.text_selfAd, inflate);
                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView;
                                                                                                                                                            // The plain labels textView, textView10 to
                                                                                                                                                            // textView20, textView2 and textView3 to textView9
                                                                                                                                                            // are checked in that order. None of them is passed
                                                                                                                                                            // into the binding.
                                                                                                                                                            TextView textView6 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView, inflate);
                                                                                                                                                            if (textView6 != null) {

                                                                                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView10;
                                                                                                                                                                TextView textView7 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView10, inflate);
                                                                                                                                                                if (textView7 != null) {

                                                                                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView11;
                                                                                                                                                                    TextView textView8 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView11, inflate);
                                                                                                                                                                    if (textView8 != null) {

                                                                                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView12;
                                                                                                                                                                        TextView textView9 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView12, inflate);
                                                                                                                                                                        if (textView9 != null) {

                                                                                                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView13;
                                                                                                                                                                            TextView textView10 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView13, inflate);
                                                                                                                                                                            if (textView10 != null) {

                                                                                                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView14;
                                                                                                                                                                                TextView textView11 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView14, inflate);
                                                                                                                                                                                if (textView11 != null) {

                                                                                                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView15;
                                                                                                                                                                                    TextView textView12 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView15, inflate);
                                                                                                                                                                                    if (textView12 != null) {

                                                                                                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView16;
                                                                                                                                                                                        TextView textView13 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView16, inflate);
                                                                                                                                                                                        if (textView13 != null) {

                                                                                                                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView17;
                                                                                                                                                                                            TextView textView14 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView17, inflate);
                                                                                                                                                                                            if (textView14 != null) {

                                                                                                                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView18;
                                                                                                                                                                                                TextView textView15 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView18, inflate);
                                                                                                                                                                                                if (textView15 != null) {

                                                                                                                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView19;
                                                                                                                                                                                                    TextView textView16 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView19, inflate);
                                                                                                                                                                                                    if (textView16 != null) {

                                                                                                                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView2;
                                                                                                                                                                                                        TextView textView17 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView2, inflate);
                                                                                                                                                                                                        if (textView17 != null) {

                                                                                                                                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView20;
                                                                                                                                                                                                            TextView textView18 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView20, inflate);
                                                                                                                                                                                                            if (textView18 != null) {

                                                                                                                                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView29;
                                                                                                                                                                                                                // textView29 is a MaterialTextView, unlike the
                                                                                                                                                                                                                // labels around it. It is the one stored in the
                                                                                                                                                                                                                // binding to receive SettingsAdBannerAction.
                                                                                                                                                                                                                MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView29, inflate);
                                                                                                                                                                                                                if (materialTextView != null) {

                                                                                                                                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView3;
                                                                                                                                                                                                                    TextView textView19 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView3, inflate);
                                                                                                                                                                                                                    if (textView19 != null) {

                                                                                                                                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView4;
                                                                                                                                                                                                                        TextView textView20 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView4, inflate);
                                                                                                                                                                                                                        if (textView20 != null) {

                                                                                                                                                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView5;
                                                                                                                                                                                                                            TextView textView21 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView5, inflate);
                                                                                                                                                                                                                            if (textView21 != null) {

                                                                                                                                                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView6;
                                                                                                                                                                                                                                TextView textView22 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView6, inflate);
                                                                                                                                                                                                                                if (textView22 != null) {

                                                                                                                                                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView7;
                                                                                                                                                                                                                                    TextView textView23 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView7, inflate);
                                                                                                                                                                                                                                    if (textView23 != null) {

                                                                                                                                                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView8;
                                                                                                                                                                                                                                        TextView textView24 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView8, inflate);
                                                                                                                                                                                                                                        if (textView24 != null) {

                                                                                                                                                                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.textView9;
                                                                                                                                                                                                                                            TextView textView25 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.textView9, inflate);
                                                                                                                                                                                                                                            if (textView25 != null) {

                                                                                                                                                                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.them;
                                                                                                                                                                                                                                                // them holds the theme name that the coroutine
                                                                                                                                                                                                                                                // writes (Light, Dark or Default). The theme row
                                                                                                                                                                                                                                                // looked up next is the clickable view that gets
                                                                                                                                                                                                                                                // ThemeDialogOpener.
                                                                                                                                                                                                                                                TextView textView26 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.them, inflate);
                                                                                                                                                                                                                                                if (textView26 != null) {
                                                                                                                                                                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.theme;
                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.theme, inflate);
                                                                                                                                                                                                                                                    if (constraintLayout10 != null) {
                                                                                                                                                                                                                                                        i = parallax.pdf.word.all.document.reader.viewer.office.R.id.toolbar;
                                                                                                                                                                                                                                                        // toolbar and tv_your_docs are only checked for
                                                                                                                                                                                                                                                        // presence. tools is stored, and updateUi shows or
                                                                                                                                                                                                                                                        // hides it.
                                                                                                                                                                                                                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.toolbar, inflate);
                                                                                                                                                                                                                                                        if (materialToolbar != null) {
                                                                                                                                                                                                                                                            i = parallax.pdf.word.all.document.reader.viewer.office.R.id.tools;
                                                                                                                                                                                                                                                            TextView textView27 = (TextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.tools, inflate);
                                                                                                                                                                                                                                                            if (textView27 != null) {
                                                                                                                                                                                                                                                                i = parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_your_docs;
                                                                                                                                                                                                                                                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.tv_your_docs, inflate);
                                                                                                                                                                                                                                                                if (materialTextView2 != null) {
                                                                                                                                                                                                                                                                    i = parallax.pdf.word.all.document.reader.viewer.office.R.id.viewerScrollMode;
                                                                                                                                                                                                                                                                    // viewerScrollMode is the last lookup. Once it
                                                                                                                                                                                                                                                                    // succeeds no other id can fail, and the binding is
                                                                                                                                                                                                                                                                    // built.
                                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBinder.findRequiredView(parallax.pdf.word.all.document.reader.viewer.office.R.id.viewerScrollMode, inflate);
                                                                                                                                                                                                                                                                    if (constraintLayout11 != null) {
                                                                                                                                                                                                                                                                        // The layout root is cast to CoordinatorLayout. If
                                                                                                                                                                                                                                                                        // the root element had another type, this cast would
                                                                                                                                                                                                                                                                        // throw ClassCastException after every lookup had
                                                                                                                                                                                                                                                                        // already passed.
                                                                                                                                                                                                                                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                                                                                                                                                                                                                                        // Assigning binding here is what a0, updateUi and
                                                                                                                                                                                                                                                                        // the coroutine depend on. The constructor takes 21
                                                                                                                                                                                                                                                                        // arguments by position, so any change to the set of
                                                                                                                                                                                                                                                                        // stored views has to match the parameter order of
                                                                                                                                                                                                                                                                        // SettingsBinding.
                                                                                                                                                                                                                                                                        this.binding = new SettingsBinding(coordinatorLayout, constraintLayout, constraintLayout3, imageView4, textView, constraintLayout4, materialButton, textView2, premiumParentBinding, constraintLayout5, constraintLayout6, constraintLayout7, materialCardView, constraintLayout9, materialSwitch, materialSwitch2, textView5, materialTextView, textView26, constraintLayout10, textView27);
                                                                                                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                                                                                                                                                                                                                                                                        // The object returned is the same one passed to
                                                                                                                                                                                                                                                                        // SettingsBinding as its first argument, so the
                                                                                                                                                                                                                                                                        // fragment's view and the binding root are a single
                                                                                                                                                                                                                                                                        // instance.
                                                                                                                                                                                                                                                                        return coordinatorLayout;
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
                                                                                                                        // A missing view outside the premium block is reported with its own id.
                                                                                                                        Resources resources3 = inflate.getResources();
                                                                                                                        // Example: if share is missing, i holds the share
                                                                                                                        // id, the share check fails, and this throw reports
                                                                                                                        // the resource name for that id.
                                                                                                                        String resourceName3 = resources3.getResourceName(i);
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // Reached only when a child of premium_parent is
                                                                                                            // missing. The name comes from i2, so a missing
                                                                                                            // textView32 is reported as textView32 rather than
                                                                                                            // as premium_parent.
                                                                                                            Resources resources = findRequiredView.getResources();
                                                                                                            String resourceName = resources.getResourceName(i2);
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // Reached when a lookup from Favs through premium_parent returns null. getResourceName
        // returns the package:type/entry form of the id stored in i.
        Resources resources2 = inflate.getResources();
        String resourceName2 = resources2.getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Wires up the created view. It builds sharedPrefs, fills the screen through updateUi,
     * attaches listeners to the rows, switches, premium card and self-ad views, and finally may
     * request an interstitial. It reads this.binding, so it must run after onCreateView has
     * returned a view. The view argument is only checked for null.
     */
    @Override
    public final void a0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The host activity is read again here rather than passed in. A null host skips creating
        // the preference store, but updateUi still runs.
        FragmentActivity activity = getActivity();
        if (activity != null) {

            if (activity instanceof MainActivity) {
                // A new PreferenceStore is created on each pass through here, replacing any
                // earlier one. For a host that is not a MainActivity the field keeps its previous
                // value; if that value is null, updateUi takes its else branch.
                this.sharedPrefs = new PreferenceStore(activity);
            }
        }
        // updateUi runs before any listener is attached, but the checked states it sets are
        // written later by a coroutine dispatched to the main thread. If the stored suggestions
        // value differs from the switch's current state, the listener attached to switch1 below is
        // called at that point.
        updateUi();
        SettingsBinding binding = this.binding;
        if (binding == null) {
            // The throw null after the Intrinsics call is never reached, because that call always
            // throws; it only tells the compiler that the branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = binding.Favs;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.Favs");
        // ViewBinder.setClickListener takes the view first and the listener second. Each listener
        // is given this fragment, so a tap on Favs hands control to ClearFavoritesAction together
        // with this instance.
        ViewBinder.setClickListener(constraintLayout, new ClearFavoritesAction(this));
        SettingsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialButton materialButton = binding2.materialButtonAd;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.materialButtonAd");
        ViewBinder.setClickListener(materialButton, new SelfAdAction(this));
        SettingsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The premium container and its button2 get separate listener objects,
        // SettingsPremiumAction and SettingsPremiumClickAction.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) binding3.premiumParent.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.premiumParent.root");
        ViewBinder.setClickListener(constraintLayout2, new SettingsPremiumAction(this));
        SettingsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton appCompatButton = (AppCompatButton) binding4.premiumParent.button2;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.premiumParent.button2");
        ViewBinder.setClickListener(appCompatButton, new SettingsPremiumClickAction(this));
        SettingsBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = binding5.imageView4;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView4");
        // Three views of the self-ad card, imageView4, textView29 and textSelfAd, each get their
        // own listener class. materialButtonAd, above, has a fourth.
        ViewBinder.setClickListener(imageView, new SettingsAdLinkAction(this));
        SettingsBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialTextView materialTextView = binding6.textView29;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.textView29");
        ViewBinder.setClickListener(materialTextView, new SettingsAdBannerAction(this));
        SettingsBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding7.textSelfAd;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textSelfAd");
        ViewBinder.setClickListener(textView, new SettingsAdTapAction(this));
        SettingsBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout3 = binding8.recents;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.recents");
        // The recents row has its own action class; showClearConfirm with "Recent" is the static
        // dialog helper defined in this class.
        ViewBinder.setClickListener(constraintLayout3, new SettingsClearRecentsAction(this));
        SettingsBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout4 = binding9.theme;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.theme");
        // The theme row opens a dialog through ThemeDialogOpener; the text shown in them is
        // written only by updateUi.
        ViewBinder.setClickListener(constraintLayout4, new ThemeDialogOpener(this));
        SettingsBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout5 = binding10.darkTheme;
        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.darkTheme");
        // DarkModeToggleAction is attached to two views, the darkTheme row and switch2, as two
        // separate instances.
        ViewBinder.setClickListener(constraintLayout5, new DarkModeToggleAction(this));
        SettingsBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SuggestionsToggleListener suggestionsToggleListener = new SuggestionsToggleListener(this);
        // switch1 uses an OnCheckedChangeListener, unlike the click listeners around it. It is
        // called on any change of checked state, including one made by setChecked.
        binding11.switch1.setOnCheckedChangeListener(suggestionsToggleListener);
        SettingsBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This switch uses a click listener, so the setChecked(vdMode) call in the setUi coroutine
        // never reaches DarkModeToggleAction; only a user tap does.
        MaterialSwitch materialSwitch = binding12.switch2;
        Intrinsics.checkNotNullExpressionValue(materialSwitch, "binding.switch2");
        ViewBinder.setClickListener(materialSwitch, new DarkModeToggleAction(this));
        // binding12 was checked for null just above, so viewerScrollMode can be read from it here
        // without another check.
        ViewBinder.setClickListener(binding12.viewerScrollMode, new ScrollModeDialogAction(this));
        SettingsBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout6 = binding13.languages;
        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "binding.languages");
        ViewBinder.setClickListener(constraintLayout6, new LanguagesDialogAction(this));
        SettingsBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout7 = binding14.rateUs;
        Intrinsics.checkNotNullExpressionValue(constraintLayout7, "binding.rateUs");
        // The rate_us, share and privacy rows each get one listener. None of these calls depends
        // on the purchase or tools flags.
        ViewBinder.setClickListener(constraintLayout7, new RateUsAction(this));
        SettingsBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout8 = binding15.share;
        Intrinsics.checkNotNullExpressionValue(constraintLayout8, "binding.share");
        ViewBinder.setClickListener(constraintLayout8, new ShareClickListener(this));
        SettingsBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout9 = binding16.privacy;
        Intrinsics.checkNotNullExpressionValue(constraintLayout9, "binding.privacy");
        ViewBinder.setClickListener(constraintLayout9, new OpenPrivacyPolicyAction(this));
        // The interstitial step runs last and only when AppConfig.interstitialEnabled is true. The
        // early return for a null activity skips nothing else, because no other work follows it.
        if (AppConfig.interstitialEnabled) {
            FragmentActivity activity2 = getActivity();
            if (activity2 == null) {
                return;
            }

            if (activity2 instanceof MainActivity) {
                // The ad unit id is read from a string resource and passed to
                // showOrLoadInterstitial together with the activity and AdSlot.defaultSlot.
                String adUnitId = getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.interstitial_ad_application);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.interstitial_ad_application)");
                InterstitialHelper.showOrLoadInterstitial(activity2, adUnitId, AdSlot.defaultSlot);
            }
        }
    }

    /**
     * Forwards tag to MainActivity.logEvent when the fragment is attached to a MainActivity. With
     * no activity or a different host type the call does nothing, so callers need no checks of
     * their own.
     */
    public final void openPage(String tag) {
        FragmentActivity activity = getActivity();
        if (activity != null) {

            if (activity instanceof MainActivity) {
                ((MainActivity) activity).logEvent(tag);
            }
        }
    }

    /**
     * Sets the process default Locale and the locale in the activity's resource configuration.
     * With reset true, the current default locale is applied again and languageCode is ignored.
     * Otherwise a Locale is built from languageCode; for example "fr" gives a French locale.
     * updateConfiguration changes the Resources object in place, so text already set on views
     * keeps its old value until it is loaded again.
     */
    public final void applyLocale(Activity activity, String languageCode, boolean reset) {
        if (reset) {
            Locale locale = Locale.getDefault();
            // On this path the locale written back is the one just read, so the configuration is
            // brought into line with the current process default.
            Locale.setDefault(locale);
            Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
            configuration.setLocale(locale);
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            resources.updateConfiguration(configuration, displayMetrics);
            return;
        }
        // new Locale takes a language code without validating it. A value that is not a code is
        // kept as given, lowercased, so it will not match any localized resources.
        Locale locale2 = new Locale(languageCode);
        // Locale.setDefault changes the default for the whole process, which also affects
        // formatting in code outside this activity.
        Locale.setDefault(locale2);
        Resources resources2 = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "activity.resources");
        Configuration configuration2 = resources2.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration2, "resources.configuration");
        // Configuration.setLocale also sets the layout direction from the locale, so a
        // right-to-left language code switches the configuration to right-to-left.
        configuration2.setLocale(locale2);
        DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
        // The display metrics are passed back unchanged; the locale is the only value in the
        // configuration that differs.
        resources2.updateConfiguration(configuration2, displayMetrics2);
    }

    /**
     * Syncs the visible settings with the current flags and the stored preferences. The first part
     * runs at once and needs binding. The second part needs sharedPrefs; if it is null, it creates
     * it and calls updateUi again. Preference values are read on the calling thread and captured
     * by a coroutine that writes them to the views on the main dispatcher.
     */
    public final void updateUi() {
        // Worked cases: with toolsEnabled true and purchased false, tools and selfAdContainer are
        // shown. Any other combination, such as toolsEnabled true with purchased true, or
        // toolsEnabled false, hides both.
        if (AppConfig.toolsEnabled && !PurchaseState.purchased) {
            SettingsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = binding.tools;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tools");
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so views hidden this way also take
            // up no layout space.
            view.setVisibility(0);
            SettingsBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = binding2.selfAdContainer;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.selfAdContainer");
            view2.setVisibility(0);
        } else {
            SettingsBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = binding3.tools;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.tools");
            view3.setVisibility(8);
            SettingsBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = binding4.selfAdContainer;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.selfAdContainer");
            view4.setVisibility(8);
        }
        // The premium card is only hidden here, never shown. When purchased is false, it keeps the
        // visibility set by the layout or by an earlier call.
        if (PurchaseState.purchased) {
            SettingsBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) binding5.premiumParent.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.premiumParent.root");
            constraintLayout.setVisibility(8);
        }
        // An observer is added with the view lifecycle owner on each updateUi call.
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // updateUi must run while the view exists. ThemeCallback is given this fragment together
        // with the integer 3.
        PurchaseState.purchaseStatus.observe(getViewLifecycleOwner(), new ThemeCallback(3, this));
        PreferenceStore sharedPrefs2 = this.sharedPrefs;
        // When sharedPrefs is set, five keys are read: theme, suggestions, vdmode and scroll here,
        // and lang later inside the coroutine. Their defaults are Default, false, false, Vertical
        // and Default.
        if (sharedPrefs2 != null) {
            String theme = sharedPrefs2.prefs.getString("theme", "Default");
            PreferenceStore sharedPrefs3 = this.sharedPrefs;
            // sharedPrefs is read from the field again before each key, and each read repeats the
            // null check even though the outer if has already passed.
            if (sharedPrefs3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            boolean suggestions = sharedPrefs3.prefs.getBoolean("suggestions", false);
            PreferenceStore sharedPrefs4 = this.sharedPrefs;
            if (sharedPrefs4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            // vdmode is the value shown on switch2. The log call below writes it under the tag TAG
            // each time updateUi takes this branch.
            boolean vdMode = sharedPrefs4.prefs.getBoolean("vdmode", false);
            Log.i("TAG", "setUi: " + vdMode);
            PreferenceStore sharedPrefs5 = this.sharedPrefs;
            if (sharedPrefs5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                throw null;
            }
            // The scroll value is compared with Vertical and Horizontal only; any other stored
            // text leaves the orientation label unchanged.
            String scrollMode = sharedPrefs5.prefs.getString("scroll", "Vertical");
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();

            // Shows the stored settings in the views.
            final class SetUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * The arity 2 passed to the base class matches invoke(scope, continuation). The
                 * instance launched below is created with a null continuation, and the coroutine
                 * machinery makes the working instance through create.
                 */
                SetUiCoroutine(Continuation<? super SetUiCoroutine> continuation) {
                    super(2, (Continuation) continuation);
                }

                /**
                 * invoke makes a new instance through create and runs its body with Unit as the
                 * first result.
                 */
                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((SetUiCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                /**
                 * The body has no suspension points, so it runs from start to end in a single
                 * dispatch on the main thread and returns Unit. theme, suggestions, vdMode and
                 * scrollMode are captured from updateUi when it launches; lang is read only when
                 * the body runs.
                 */
                @Override
                public final Object invokeSuspend(Object result) {
                    // throwOnFailure rethrows if the coroutine was resumed with a failure result.
                    // Here the body starts with Unit, so it passes.
                    ResultKt.throwOnFailure(result);
                    // The enclosing fragment is reached through SettingsFragment.this, so each
                    // view write goes through the fragment's current binding field rather than a
                    // captured copy.
                    SettingsFragment fragment = SettingsFragment.this;
                    SettingsBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // setChecked notifies the switch's OnCheckedChangeListener only when the state
                    // actually changes. Restoring a stored true onto an unchecked switch therefore
                    // calls SuggestionsToggleListener.
                    binding6.switch1.setChecked(suggestions);
                    SettingsBinding binding7 = fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.switch2.setChecked(vdMode);
                    // The null check is needed because a Java switch on a null String throws
                    // NullPointerException. A non-null value other than Light, Dark or Default
                    // falls to default and leaves the them text unchanged.
                    if (theme != null) {
                        switch (theme) {
                            // The theme label is written as a fixed English literal rather than
                            // from a string resource, so it does not change with applyLocale.
                            case "Light": {
                                SettingsBinding themeBinding = fragment.binding;
                                if (themeBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                themeBinding.them.setText("Light");
                                break;
                            }
                            case "Dark": {
                                SettingsBinding themeBinding = fragment.binding;
                                if (themeBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                themeBinding.them.setText("Dark");
                                break;
                            }
                            case "Default": {
                                SettingsBinding themeBinding = fragment.binding;
                                if (themeBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                themeBinding.them.setText("Default");
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // Unlike the theme label, the orientation text comes from string resources, so
                    // it appears in the current resource locale. areEqual is null-safe, so a null
                    // scrollMode matches neither case.
                    if (Intrinsics.areEqual(scrollMode, "Vertical")) {
                        SettingsBinding scrollBinding = fragment.binding;
                        if (scrollBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.vertical);
                        scrollBinding.orientation.setText(string);
                    } else if (Intrinsics.areEqual(scrollMode, "Horizontal")) {
                        SettingsBinding scrollBinding = fragment.binding;
                        if (scrollBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String string = fragment.getResources().getString(parallax.pdf.word.all.document.reader.viewer.office.R.string.horizontal);
                        scrollBinding.orientation.setText(string);
                    }
                    // sharedPrefs is read from the fragment at this point because the language is
                    // not captured from updateUi. It was non-null at launch and is never reset to
                    // null in this class.
                    PreferenceStore sharedPrefs6 = fragment.sharedPrefs;
                    if (sharedPrefs6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                        throw null;
                    }
                    // Stored language keys are English names or short forms such as Port and
                    // Espanol. Each known key maps to a fixed display label, some of them written
                    // as Unicode escapes; an unknown key leaves the lang text unchanged.
                    String language = sharedPrefs6.prefs.getString("lang", "Default");
                    if (language != null) {
                        // Thirteen keys are handled: Indonesian, Default, Russian, Port, Urdu,
                        // English, Hindi, Espanol, Turkish, Afrikaans, Bengali, Arabic and French.
                        // Matching is exact and case-sensitive, so "english" falls to default.
                        switch (language) {
                            case "Indonesian": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("Indonesian");
                                break;
                            }
                            case "Default": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("Default");
                                break;
                            }
                            case "Russian": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Unicode escapes are turned into characters by the Java compiler,
                                // so the TextView receives ordinary text and the source file stays
                                // ASCII.
                                langBinding.lang.setText("\u0420\u0443\u0441\u0441\u0438\u043d / Russin");
                                break;
                            }
                            case "Port": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The stored key Port differs from the label shown. For this case
                                // to match, the lang preference must hold exactly Port, not the
                                // displayed text.
                                langBinding.lang.setText("Portugu\u00eas");
                                break;
                            }
                            case "Urdu": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("\u0627\u0631\u062f\u0648");
                                break;
                            }
                            case "English": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("English");
                                break;
                            }
                            case "Hindi": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("\u0939\u093f\u0928\u094d\u0926\u0940");
                                break;
                            }
                            // Espanol is matched without an accent while the label shows one, so
                            // the stored key and the visible text cannot be swapped for each
                            // other.
                            case "Espanol": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("Espa\u00f1ol");
                                break;
                            }
                            case "Turkish": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("Turkish");
                                break;
                            }
                            case "Afrikaans": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("Afrikaans");
                                break;
                            }
                            case "Bengali": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("\u09ac\u09be\u0982\u09b2\u09be");
                                break;
                            }
                            case "Arabic": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("\u0639\u0631\u0628\u064a");
                                break;
                            }
                            case "French": {
                                SettingsBinding langBinding = fragment.binding;
                                if (langBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                langBinding.lang.setText("Fran\u00e7ais");
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // Returning Unit completes the coroutine; the launcher never reads a result
                    // from it.
                    return Unit.INSTANCE;
                }

                /**
                 * create ignores its value argument, the scope, and builds a new instance bound to
                 * the given continuation. invoke goes through create on every call, so each run
                 * uses a fresh object.
                 */
                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new SetUiCoroutine((Continuation) continuation);
                }
            }
            // launch uses a new CoroutineScope on Dispatchers.getMain() with
            // CoroutineStart.DEFAULT. The body is therefore dispatched to the main thread and runs
            // after the current main-thread work, not inside updateUi. The scope is not tied to
            // the fragment or view lifecycle, and the returned Job is not kept.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetUiCoroutine(null));
        } else {
            // Else branch, taken when sharedPrefs is null: it is created from a MainActivity host,
            // and updateUi runs again so that the branch above can read the preferences.
            FragmentActivity activity = getActivity();
            if (activity != null) {

                if (activity instanceof MainActivity) {
                    this.sharedPrefs = new PreferenceStore(activity);
                }
            }
            // The nested call repeats the whole method, including the visibility updates and
            // another observe call, before it reads the preferences.
            updateUi();
        }
    }
}
