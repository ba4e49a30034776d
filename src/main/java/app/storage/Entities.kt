package app.storage

/** A row of Recents: a document and when it was last opened. */
data class FavoriteEntry(@JvmField var accessTime: Long, @JvmField var path: String)

/** A row of Favorites. */
data class Favorite(
    @JvmField var path: String,
    @JvmField var uri: String,
    @JvmField var formattedDate: String,
    @JvmField var formattedSize: String,
    @JvmField var lastModified: Long,
    @JvmField var size: Long,
)

/** A row of Folder; a null password means the folder is not locked. */
data class FileEntry(
    @JvmField var name: String,
    @JvmField var dateCreated: String,
    @JvmField var lastOpened: String = dateCreated,
    @JvmField var password: String? = null,
    @JvmField var isSelected: Boolean = false,
) {
    /** The folder's name, its key, as some screens read it. */
    val path: String
        get() = name
}

/** A row of PdfsInFolder: a document that was moved into at least one folder. */
data class FileItem(
    @JvmField var path: String,
    @JvmField var uri: String,
    @JvmField var formattedDate: String,
    @JvmField var formattedSize: String,
    @JvmField var lastModified: Long,
    @JvmField var size: Long,
    @JvmField var isFav: Boolean,
    @JvmField var isSelected: Boolean,
) {
    /**
     * The row as the move-to-folder code builds it from a listed document: its formatted date and
     * size and its modification time; the byte size is read from the file. name is the file's own.
     */
    constructor(path: String, uri: String, name: String, dateText: String, modified: Long, size: String, isFavorite: Boolean, isLocked: Boolean) :
        this(path, uri, dateText, size, modified, java.io.File(path).length(), isFavorite, isLocked)
}
