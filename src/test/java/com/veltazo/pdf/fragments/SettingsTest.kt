/*
 * Robolectric tests that drive MainActivity's settings screen by clicks and check what each row
 * leaves behind: rows in the dao and Repository lists, values in the PdfViewer preferences, night
 * mode, locale, started intents, toasts and dialogs. Each test starts as a fresh process through
 * DeviceFiles.newProcess with the open count set to 1, and most tests open the screen through
 * settings(), which starts the activity with ForyouTest's start and taps the settings tab. Every
 * tap idles the main looper, so work the click posts has run before the next step. answer and pick
 * then act on the newest dialog.
 */
package com.veltazo.pdf.fragments

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.repository.Repository
import app.storage.Favorite
import app.storage.FavoriteEntry
import app.ui.actions.PremiumDialogFragment
import billing.impl.BillingHelper
import billing.impl.PurchaseState
import com.android.billingclient.api.BillingClient
import com.veltazo.pdf.MainActivity
import com.veltazo.pdf.billing.MyBillingHelper
import com.veltazo.pdf.fragments.ForyouTest.Companion.dao
import com.veltazo.pdf.fragments.ForyouTest.Companion.start
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import parallax.pdf.word.all.document.reader.viewer.office.R
import testing.DeviceFiles

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("PdfViewer", Context.MODE_PRIVATE)

    @Before
    fun fresh() {
        DeviceFiles.newProcess()
        // The last test shows that this count decides whether the premium offer or the review flow
        // appears when the activity starts, so each test fixes it before any activity is built.
        prefs.edit().putInt("app_open_count", 1).commit()
    }

    /**
     * Without this, products a test adds to the test store, as the premium test does, would still
     * be offered in later tests.
     */
    @After
    fun emptyStore() = BillingClient.TestStore.clear()

    /**
     * Clicks, then runs everything queued on the main looper, such as fragment transactions and
     * dialogs the click posts, so assertions see the settled screen.
     */
    private fun MainActivity.tap(id: Int) { findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }

    private fun settings(recents: Int = 0, favourites: Int = 0) = start(recents, favourites).apply { tap(R.id.settingsFragment) }

    /**
     * The cast to the framework AlertDialog holds because the androidx AlertDialog shown here
     * extends it. The button is DialogInterface's BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    private fun answer(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()

    /**
     * Unlike tap, this does not idle the looper, so callers idle afterwards where the choice posts
     * work, such as recreating the activity.
     */
    private fun pick(radio: Int) = ShadowDialog.getLatestDialog().findViewById<View>(radio).performClick()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun clearFavouritesAndRecentsEmptyTheirTablesAndLists() {
        val (a, b) = DeviceFiles.install("a.pdf", "b.txt")
        dao.insertFavorite(Favorite(a.path, "uri", "today", "1 Kb", 1, 1))
        dao.insertRecent(FavoriteEntry(1, b.path))
        val main = settings(recents = 1, favourites = 1)
        main.tap(R.id.Favs)
        answer(DialogInterface.BUTTON_POSITIVE)
        // Clearing hops through IO, so the test polls the shared list before it checks the toast
        // and the table.
        DeviceFiles.waitFor { Repository.favorites.isEmpty() }
        assertEquals("Favorites cleared", ShadowToast.getTextOfLatestToast())
        assertTrue(dao.getFavorites().isEmpty())
        main.tap(R.id.recents)
        answer(DialogInterface.BUTTON_POSITIVE)
        DeviceFiles.waitFor { Repository.recentPdfs.isEmpty() }
        assertEquals("Recent files cleared", ShadowToast.getTextOfLatestToast())
        assertTrue(dao.getRecents().isEmpty())
    }

    @Test
    fun themeDarkViewerAndScrollModeAreStoredAndShown() {
        DeviceFiles.install()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Each call reopens settings on screen.get(), because a theme change destroys the shown
        // activity and the controller then hands out the new one. The trailing idle lets that
        // recreate finish.
        fun theme(radio: Int) { screen.get().apply { tap(R.id.settingsFragment); tap(R.id.theme) }; pick(radio); shadowOf(Looper.getMainLooper()).idle() }
        fun navBar() = (screen.get().findViewById<View>(R.id.bottomNav).background as ColorDrawable).color
        val first = screen.get()
        theme(R.id.radio_dark)
        assertEquals("Dark", prefs.getString("theme", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The running screen is made again in the dark colours; Default follows the system's light.
        assertTrue(first.isDestroyed)
        assertEquals(0xFF1E1F24.toInt(), navBar())
        theme(R.id.radio_default)
        assertEquals(0xFFF1F3F8.toInt(), navBar())
        // Back to dark, so the later reopening of settings must show the stored theme as Dark.
        theme(R.id.radio_dark)

        val main = screen.get().apply { tap(R.id.settingsFragment) }
        main.tap(R.id.switch2)
        assertTrue(prefs.getBoolean("vdmode", false))
        main.tap(R.id.viewerScrollMode); pick(R.id.radio_horizontal)
        assertEquals("Horizontal", prefs.getString("scroll", null))

        // Opened again, the screen shows what is stored.
        main.tap(R.id.foryouFragment); main.tap(R.id.settingsFragment)
        assertEquals("Dark", main.text(R.id.them))
        assertEquals("Horizontal", main.text(R.id.orientation))
        assertTrue(main.findViewById<Switch>(R.id.switch2).isChecked)
        // Night mode is a static of AppCompatDelegate and outlives the test, so resetting it keeps
        // later tests in the system's light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun aLanguageChoiceRestartsTheScreenInThatLocale() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get().apply { tap(R.id.settingsFragment); tap(R.id.languages) }
        // Choosing a language stores it and replaces the activity. After idling, screen.get() is
        // the new instance, whose resources use the Spanish locale.
        pick(R.id.radio_espanol)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Espanol", prefs.getString("lang", null))
        assertTrue(main.isDestroyed)
        assertEquals("es", screen.get().resources.configuration.locales[0].language)
    }

    @Test
    fun aboutRowsOpenTheStoreTheShareSheetAndThePrivacyPage() {
        DeviceFiles.install()
        val main = settings()
        // Taps a row and takes the intent it started from the shadow activity, or null if it
        // started none.
        fun opened(row: Int) = main.tap(row).let { shadowOf(main).nextStartedActivity }
        assertEquals("market://details?id=com.example.app", opened(R.id.rate_us).dataString)
        assertEquals(Intent.ACTION_CHOOSER, opened(R.id.share).action)
        assertEquals("https://docs.example/privacy-policy.html", opened(R.id.privacy).dataString)
        assertEquals("market://details?id=parallax.pdf.pdfreader.pdfviewer.pdfeditor", opened(R.id.materialButton_ad).dataString)
    }

    @Test
    fun premiumShowsTheStorePriceAndABuyIsCancelledAndStaysUnpaid() {
        BillingClient.TestStore.addProduct("""{"productId":"doc_free_version","type":"inapp","title":"Ad free","oneTimePurchaseOfferDetails":{"formattedPrice":"$1.99"}}""")
        // The application connects once per process; this test's process knows the product.
        BillingHelper.billingClient = null
        MyBillingHelper.setUpConnection(app)
        DeviceFiles.install()
        val main = settings()
        // The connection and the price query finish asynchronously, so the test waits for the
        // price before opening the dialog that shows it.
        DeviceFiles.waitFor { BillingHelper(main).getPriceInfo() != null }
        main.tap(R.id.premium_parent)
        val premium = ShadowDialog.getLatestDialog()
        assertEquals("Go ad-free for only $1.99", premium.findViewById<TextView>(R.id.textView28).text.toString())
        // With the test store, the buy ends without a purchase: both purchase flags stay false and
        // the dialog remains open.
        premium.findViewById<View>(R.id.purchase).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PurchaseState.purchased)
        assertEquals(false, PurchaseState.purchaseStatus.value)
        assertTrue(premium.isShowing)
    }

    @Test
    fun theOpenCountOffersPremiumOnEveryThirdOpenAndAReviewOnTheSecond() {
        // The enabled state of this Play Core activity is how the test sees the review flow. It
        // stays at its default after opens 3 and 4 and becomes enabled after open 2.
        val review = ComponentName(app, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity")
        fun open(count: Int): MainActivity {
            prefs.edit().putInt("app_open_count", count).commit()
            return Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }
        fun offered(main: MainActivity) = main.supportFragmentManager.fragments.any { it is PremiumDialogFragment }
        assertTrue(offered(open(3)))
        assertFalse(offered(open(4)))
        // This is checked before open(2), so a later enabled state can only come from the second
        // open.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, app.packageManager.getComponentEnabledSetting(review))
        assertFalse(offered(open(2)))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(review))
    }

    @Test
    fun cancelKeepsRecentsRateFallsBackToTheWebAndNoBrowserToastsLinksDown() {
        val (a) = DeviceFiles.install("a.pdf")
        dao.insertRecent(FavoriteEntry(1, a.path))
        val main = settings(recents = 1)
        main.tap(R.id.recents)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf(a.path), dao.getRecents().map { it.path })
        assertEquals(1, Repository.recentPdfs.size)

        // No store app and no browser, only something that opens the store's web page.
        val web = "http://play.google.com/store/apps/details?id=com.example.app"
        // With activity checks on, starting an intent that nothing resolves fails as it would on a
        // device, so only the web intent registered below can open.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "web"; name = "Web" } })
        main.tap(R.id.rate_us)
        assertEquals(web, shadowOf(main).nextStartedActivity.dataString)
        // Nothing resolves the privacy page here, so the app shows its toast instead of starting
        // an activity.
        main.tap(R.id.privacy)
        assertEquals("Links are down", ShadowToast.getTextOfLatestToast())
    }
}
