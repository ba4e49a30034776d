package app.repository

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a document shared to the app into a file path.
 */
object FileResolver {
    /** The path of a file:// uri, or of a content:// uri whose provider reports its file; throws otherwise. */
    fun resolvePath(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return File(uri.path!!).takeIf { it.isFile }?.absolutePath
                ?: throw IllegalArgumentException("No file at $uri")
        }
        // Only the first row is read. A missing cursor, a null value or a value naming no regular
        // file falls through to the exception.
        context.contentResolver.query(uri, arrayOf("_data"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val path = cursor.getString(0)
                if (path != null && File(path).isFile) return path
            }
        }
        throw IllegalArgumentException("Cannot resolve a path for $uri")
    }

    /** Copies the uri's content into the cache under its display name; null when it can't be read. */
    fun copyToCache(context: Context, uri: Uri): String? = try {
        var name = uri.lastPathSegment ?: "shared"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0)
        }
        // File(name).name keeps only the last segment, so a display name like a/b.pdf is written
        // as cacheDir/b.pdf and replaces an earlier copy of that name.
        val target = File(context.cacheDir, File(name).name)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            target.outputStream().use { output -> input.copyTo(output) }
        }
        target.absolutePath
    } catch (e: Exception) {
        null
    }
}
