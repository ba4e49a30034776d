// Stands in for Readium r2-streamer's SearchQueryHandler: the web view a search runs in and the
// places it found.
package org.readium.r2.streamer.server.handler;

import android.webkit.WebView;

import org.readium.r2.shared.Locator;

import java.util.ArrayList;
import java.util.List;

public class SearchQueryHandler {
    public WebView webView;
    public final List<Locator> results = new ArrayList<>();
}
