// Stands in for Readium r2-shared's org.readium.r2.shared.ReadiumCSSName (the names the code uses).
package org.readium.r2.shared;

public enum ReadiumCSSName {
    scroll, columnCount, textAlignment, hyphens, paraIndent, wordSpacing, letterSpacing, ligatures
}
