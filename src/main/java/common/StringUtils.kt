/*
 * File-name suffix checks under four names, all of which come down to matchFileName. endsWith is
 * the case-sensitive form.
 */
package common

import java.io.File

/**
 * The app's file-name checks. The label names the checked value for a null check only; the
 * suffix is matched against the file's own name.
 */
object StringUtils {
    /**
     * Only the last path segment is compared. For example, /docs.pdf/report.txt with suffix ".pdf"
     * gives false.
     */
    @JvmStatic
    fun matchFileName(target: File, label: String, suffix: String, ignoreCase: Boolean): Boolean =
        target.name.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun hasSuffix(target: File, label: String, suffix: String, ignoreCase: Boolean) = matchFileName(target, label, suffix, ignoreCase)

    @JvmStatic
    fun nameEndsWith(target: File, label: String, suffix: String, ignoreCase: Boolean) = matchFileName(target, label, suffix, ignoreCase)

    @JvmStatic
    fun endsWith(target: File, suffix: String) = matchFileName(target, "file.name", suffix, false)
}
