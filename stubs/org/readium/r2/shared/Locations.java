// Stands in for Readium r2-shared's org.readium.r2.shared.Locations (where in a resource).
package org.readium.r2.shared;

public class Locations {
    public String cfi;
}
