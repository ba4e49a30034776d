// Stands in for Readium r2-shared's org.readium.r2.shared.Publication (a parsed book).
package org.readium.r2.shared;

public class Publication {
}
