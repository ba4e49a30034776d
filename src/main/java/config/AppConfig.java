package config;

/**
 * The app's ad and feature switches. The screens read them under these names; the remote-config
 * fetch (app.task.ThemeCallback.onSuccess) fills them from the keys named below. Until a fetch
 * has succeeded they keep these starting values.
 */
public class AppConfig {
    /** interstitial_splash: the splash screen preloads an interstitial. */
    public static boolean adsEnabled = true;
    /** interstitial_settings: the settings screen shows an interstitial. */
    public static boolean interstitialEnabled = true;
    /** show_download_interstitial: a book download waits for an interstitial. */
    public static boolean interstitialAdsEnabled = true;
    /** show_start_left_off_native: the "start where you left off" screen shows a native ad. */
    public static boolean nativeAdEnabled = true;
    /** interstitial_folders: the folders screen shows an interstitial. */
    public static boolean foldersInterstitialEnabled = true;
    /** The folders screen's second interstitial after the files screen showed one (no key). */
    public static boolean filesInterstitialEnabled = true;
    /** interstitial_forYou: the "for you" screen shows an interstitial. */
    public static boolean showExitAds = true;
    /** The "for you" screen's second interstitial after the files screen showed one (no key). */
    public static boolean showCrossAds = true;
    /** show_self_ad: the settings screen shows its tools and self-ad block. */
    public static boolean toolsEnabled = true;
    /** interstitial_viewer: the document viewer shows an interstitial. */
    public static boolean showViewerInterstitial = true;
    /** native_viewer: the document viewer shows a native ad. */
    public static boolean showViewerNative = true;
    /** use_onboarding_ad_id: the viewer's native ad uses the onboarding ad unit. */
    public static boolean useOnboardingNative = false;
    /** native_files: the files screen shows a native ad. */
    public static boolean nativeFiles = true;
    /** show_book_interstitial: the book screens show an interstitial. */
    public static boolean showBookInterstitial = true;
    /** interstitial_capping: the least number of seconds between two interstitials. */
    public static int interstitialIntervalSeconds = 30;
}
