// Stands in for Readium r2-shared's org.readium.r2.shared.Link (a resource of the book).
package org.readium.r2.shared;

public class Link {
    public String href;
}
