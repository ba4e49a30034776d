/*
 * Holds one document's file, display texts, raw size and time, uri and flags, with alias
 * properties that some screens read instead. The fields are mutable @JvmField properties, so Java
 * callers read and write them directly.
 */
package model

import android.net.Uri
import java.io.File

/** A document found on the device, as the lists show it; isAd marks the list's ad placeholder. */
data class FileItem(
    @JvmField var file: File,
    @JvmField var date: String,
    @JvmField var size: String,
    @JvmField var lastModified: Long,
    @JvmField var length: Long,
    @JvmField var uri: Uri?,
    @JvmField var isFavorite: Boolean,
    @JvmField var selected: Boolean = false,
    @JvmField var isAd: Boolean = false,
) {
    /**
     * Takes selected as its second parameter and forwards it to the primary constructor's eighth
     * slot; both constructors build the same item.
     */
    constructor(file: File, selected: Boolean, date: String, size: String, lastModified: Long, length: Long, uri: Uri?, isFavorite: Boolean, isAd: Boolean) :
        this(file, date, size, lastModified, length, uri, isFavorite, selected, isAd)

    /** isFavorite, as the search screen spells it. */
    var isFavourite: Boolean
        get() = isFavorite
        set(value) {
            // Writes through to isFavorite, so the two names never disagree.
            isFavorite = value
        }


    /** The star rating the PDF details show; no screen sets one, so it is 0 (not set). */
    @JvmField var rating: Int = 0

    /** The names some screens read the file name, date text and modification time by. */
    val name: String get() = file.name
    /**
     * Read-only views of date and lastModified; setting those fields changes these too.
     */
    val dateText: String get() = date
    val modified: Long get() = lastModified
}
