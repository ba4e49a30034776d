// Stands in for Readium r2-shared's org.readium.r2.shared.Locator (a found place in the book).
package org.readium.r2.shared;

public class Locator {
    public final String href;
    public final String title;
    public final Locations locations;

    public Locator(String href, String title, Locations locations) {
        this.href = href;
        this.title = title;
        this.locations = locations;
    }
}
