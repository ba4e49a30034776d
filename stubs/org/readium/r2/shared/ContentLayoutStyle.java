// Stands in for Readium r2-shared's org.readium.r2.shared.ContentLayoutStyle.
package org.readium.r2.shared;

public enum ContentLayoutStyle {
    rtl, ltr, cjkv, cjkh
}
