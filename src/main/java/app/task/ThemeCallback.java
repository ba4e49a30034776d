/*
 * Holds a kind number and a target object and serves as three callbacks, casting the target to
 * whatever the invoked method needs. As a success listener it copies remote-config booleans into
 * static AppConfig flags, resolves the interstitial capping number and then activates the config.
 * As a LiveData observer it uses kind to choose which fragment's views to update from the emitted
 * Boolean. As an event-store function it walks a cursor and records each row as a dropped event.
 * The target given to the constructor must match the callback later invoked, or the cast fails.
 */
package app.task;

import android.database.Cursor;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ScanRecyclerBinding;
import app.databinding.SettingsBinding;

import config.AppConfig;

import com.veltazo.pdf.fragments.FilesFragment;
import com.veltazo.pdf.fragments.SettingsFragment;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import fileactions.FileListPageFragment;

import org.json.JSONException;

import parallax.pdf.word.all.document.reader.viewer.office.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.lifecycle.MutableLiveData;

public final class ThemeCallback implements SQLiteEventStore.Function, androidx.lifecycle.Observer, OnSuccessListener {
    /**
     * Read only by onChanged: 2 selects the files fragment, 3 the settings fragment, and any other
     * value the file-list page.
     */
    public final int kind;
    /**
     * Cast per call: FirebaseRemoteConfig in onSuccess, one of three fragments in onChanged,
     * SQLiteEventStore in apply; a mismatch throws ClassCastException.
     */
    public final Object target;

    @Override
    public void onSuccess(Object obj) {
        FirebaseRemoteConfig remoteConfig2 = (FirebaseRemoteConfig) this.target;
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(remoteConfig2, "$mFirebaseRemoteConfig");
        // Key and flag names differ (show_self_ad sets toolsEnabled), so these assignments are the
        // only link between each remote key and its flag.
        AppConfig.toolsEnabled = remoteConfig2.getBoolean("show_self_ad");
        AppConfig.showViewerInterstitial = remoteConfig2.getBoolean("interstitial_viewer");
        AppConfig.foldersInterstitialEnabled = remoteConfig2.getBoolean("interstitial_folders");
        AppConfig.showExitAds = remoteConfig2.getBoolean("interstitial_forYou");
        AppConfig.interstitialEnabled = remoteConfig2.getBoolean("interstitial_settings");
        AppConfig.adsEnabled = remoteConfig2.getBoolean("interstitial_splash");
        AppConfig.showViewerNative = remoteConfig2.getBoolean("native_viewer");
        AppConfig.nativeFiles = remoteConfig2.getBoolean("native_files");
        remoteConfig2.getBoolean("native_folders");
        remoteConfig2.getBoolean("native_forYou");
        remoteConfig2.getBoolean("native_on_boarding");
        AppConfig.showBookInterstitial = remoteConfig2.getBoolean("show_book_interstitial");
        AppConfig.useOnboardingNative = remoteConfig2.getBoolean("use_onboarding_ad_id");
        AppConfig.interstitialAdsEnabled = remoteConfig2.getBoolean("show_download_interstitial");
        remoteConfig2.getBoolean("show_book_native");
        AppConfig.nativeAdEnabled = remoteConfig2.getBoolean("show_start_left_off_native");
        // the activated value wins; otherwise fall back to the defaults, then to 0
        ConfigGetParameterHandler getter = remoteConfig2.getter;
        ConfigCacheClient activatedCache = getter.activatedCache;
        // A null entry sends resolution to the defaults, as does a failed lookup below.
        ConfigContainer activatedEntry = ConfigGetParameterHandler.getEntry(activatedCache);
        Long defaultValue = null;
        Long activatedValue;
        if (activatedEntry != null) {
            try {
                // org.json's getLong throws when the key is absent or not numeric; both cases
                // count as no activated value.
                activatedValue = activatedEntry.configs.getLong("interstitial_capping");
            } catch (JSONException e) {
                activatedValue = null;
            }
        } else {
            activatedValue = null;
        }
        long capping;
        if (activatedValue != null) {
            // Only a value found in the activated config is reported as read; default and zero
            // results are not reported.
            getter.reportRead(ConfigGetParameterHandler.getEntry(activatedCache), "interstitial_capping");
            capping = activatedValue;
        } else {
            ConfigContainer defaultsEntry = ConfigGetParameterHandler.getEntry(getter.defaultsCache);
            if (defaultsEntry != null) {
                try {
                    defaultValue = defaultsEntry.configs.getLong("interstitial_capping");
                } catch (JSONException e) {
                    // missing or not a number: treated as absent
                }
            }
            // Example: no activated key and defaults holding 30 gives capping 30; with neither
            // present a warning is logged and capping is 0.
            if (defaultValue != null) {
                capping = defaultValue;
            } else {
                ConfigGetParameterHandler.warnMissing("interstitial_capping", "Long");
                capping = 0L;
            }
        }
        // Narrowing to int keeps the low 32 bits, so 60 stays 60 but a value past
        // Integer.MAX_VALUE would wrap.
        AppConfig.interstitialIntervalSeconds = (int) capping;
        // Activation comes after all reads, so every value above comes from the config active
        // before this call; anything activated here is seen only by later reads.
        remoteConfig2.activate();
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // Each branch checks the Boolean for null before unboxing it, so a null emission throws
        // there.
        switch (this.kind) {
            case 2:
                FilesFragment filesFragment = (FilesFragment) this.target;
                MutableLiveData<Boolean> liveData = FilesFragment.permissionGranted;
                Intrinsics.checkNotNullParameter(filesFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    // True shows the unselect label and false the select label, so the button
                    // follows the last emitted value.
                    filesFragment.getBinding().selectAllButton.setText(filesFragment.getString(R.string.unselectAll));
                    return;
                } else {
                    filesFragment.getBinding().selectAllButton.setText(filesFragment.getString(R.string.selectAll));
                    return;
                }
            case 3:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true is acted on: the premium block, tools and self-ad views are hidden,
                // and false leaves them as they are, so hiding is one way.
                if (bool.booleanValue()) {
                    SettingsBinding settingsBinding = settingsFragment.binding;
                    if (settingsBinding == null) {
                        // An unset binding raises the uninitialized-property exception here, so
                        // the following throw is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View constraintLayout = (ConstraintLayout) settingsBinding.premiumParent.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.premiumParent.root");
                    // 8 is View.GONE, which also removes the view from layout.
                    constraintLayout.setVisibility(8);
                    SettingsBinding settingsBinding2 = settingsFragment.binding;
                    if (settingsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = settingsBinding2.tools;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.tools");
                    view.setVisibility(8);
                    SettingsBinding settingsBinding3 = settingsFragment.binding;
                    if (settingsBinding3 != null) {
                        View selfAdContainer = settingsBinding3.selfAdContainer;
                        Intrinsics.checkNotNullExpressionValue(selfAdContainer, "binding.selfAdContainer");
                        selfAdContainer.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            // Any kind other than 2 or 3 lands here, so the target must then be a
            // FileListPageFragment or the cast fails.
            default:
                FileListPageFragment fileListPageFragment = (FileListPageFragment) this.target;
                Intrinsics.checkNotNullParameter(fileListPageFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // On true the progress bar is hidden before the list refreshes; false does
                // nothing.
                if (bool.booleanValue()) {
                    ScanRecyclerBinding scanRecyclerBinding = fileListPageFragment.binding;
                    if (scanRecyclerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progressBar = scanRecyclerBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.filesProgressBar");
                    progressBar.setVisibility(8);
                    fileListPageFragment.refreshList();
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // getClass() dereferences the store so a null target fails here, before the cursor is
        // read.
        eventStore.getClass();
        // moveToNext starts before the first row, so every row is visited once and an empty cursor
        // records nothing.
        while (cursor.moveToNext()) {
            // Column 0 supplies the int and column 1 the string passed to record, one call per row
            // with reason MESSAGE_TOO_OLD.
            eventStore.record(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    /**
     * Stores both values unchecked; a target of the wrong type fails only when the matching
     * callback runs.
     */
    public ThemeCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
