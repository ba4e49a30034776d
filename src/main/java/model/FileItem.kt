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
    constructor(file: File, selected: Boolean, date: String, size: String, lastModified: Long, length: Long, uri: Uri?, isFavorite: Boolean, isAd: Boolean) :
        this(file, date, size, lastModified, length, uri, isFavorite, selected, isAd)
}
