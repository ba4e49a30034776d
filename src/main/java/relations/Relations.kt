package relations

import app.storage.FileEntry

/** A row of FolderPdfCrossRef: the document at path is in the folder called name. */
data class FileItem(@JvmField var path: String, @JvmField var name: String)

/** A folder with the documents its cross references point at. */
data class FolderWithPdfs(@JvmField val folder: FileEntry, @JvmField val files: MutableList<app.storage.FileItem>)
