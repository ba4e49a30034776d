/*
 * Once a page finishes loading, runs the page's getLocatorsUsingWindowFind script with the search
 * query and turns the returned JSON array into Locators added to the holder's results. The holder
 * also serves as a monitor: after parsing, whether it succeeded or threw, notify wakes one thread
 * waiting on it.
 */
package app.webview

import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import org.readium.r2.shared.Link
import org.readium.r2.shared.Locations
import org.readium.r2.shared.Locator
import org.readium.r2.streamer.server.handler.SearchQueryHandler
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class LocatorWebViewClient(
    val query: String,
    val document: Link,
    val holder: SearchQueryHandler
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        Log.v("i", "-> onPageFinished -> ${document.href}")

        // The query is passed as an escaped JavaScript string literal
        val callSearch = java.lang.String.format("javascript:getLocatorsUsingWindowFind(%s)", JSONObject.quote(query))
        holder.webView.evaluateJavascript(callSearch, ValueCallback<String?> {
            Log.v("i", "-> getLocatorsUsingWindowFind returned -> ${document.href}")
            try {
                // evaluateJavascript hands back the script's value as JSON text, so a result that
                // is not an array throws here and lands in the catch, leaving the results
                // untouched.
                val results = JSONArray(it)

                // Each entry needs locations.cfi and the text fields, so a missing one throws and
                // ends the loop while keeping the entries already added.
                for (i in 0 until results.length()) {
                    val result = results.getJSONObject(i)
                    val locations = result.getJSONObject("locations")
                    val location = Locations()
                    location.cfi = locations.getString("cfi")

                    val text = result.getJSONObject("text")
                    val before = text.getString("before")
                    val highlight = text.getString("highlight")
                    val after = text.getString("after")
                    val label = result.optString("title")
                    // Every locator takes this document's href, whichever entry it came from.
                    val href = document.href!!
                    Date().time

                    holder.results.add(Locator(
                        href,
                        label,
                        location
                    ))
                }
            } catch (e: Exception) {
                Log.e("i", "->", e)
            }

            // Wake the thread that waits for the search results
            synchronized(holder) {
                (holder as java.lang.Object).notify()
            }
        })
    }
}
