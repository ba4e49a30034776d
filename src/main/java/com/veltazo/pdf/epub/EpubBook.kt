/*
 * Unzips an EPUB into a folder and finds its chapters. container.xml gives the OPF path, falling
 * back to content.opf at the top. The OPF's manifest maps ids to hrefs, and its spine lists ids in
 * reading order. All of this runs in the constructor, so building an instance writes the whole
 * book to disk and throws on an unreadable zip or malformed XML. html then joins the chapter
 * bodies into one page, and baseDir is the folder their relative links resolve against.
 */
package com.veltazo.pdf.epub

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.util.zip.ZipFile

/**
 * An EPUB unpacked for reading: the book is unzipped into [dir], META-INF/container.xml names the
 * package (OPF) file, and the OPF's spine gives the XHTML chapters in reading order.
 */
class EpubBook(epub: File, val dir: File) {
    /** The spine's chapter files, in reading order. */
    val chapters: List<File>

    init {
        unzip(epub, dir)
        // The rootfile path is relative to the book's folder. attribute keeps the first rootfile
        // tag that has a full-path attribute.
        val opf = File(dir, attribute(File(dir, "META-INF/container.xml"), "rootfile", "full-path") ?: "content.opf")
        val manifest = HashMap<String, String>()
        val spine = ArrayList<String>()
        // A manifest item that lacks an id or href is stored under an empty string. An itemref
        // without an idref is dropped.
        parse(opf) { parser ->
            when (parser.name) {
                "item" -> manifest[parser.getAttributeValue(null, "id") ?: ""] = parser.getAttributeValue(null, "href") ?: ""
                "itemref" -> parser.getAttributeValue(null, "idref")?.let { spine.add(it) }
            }
        }
        // Spine ids missing from the manifest, and hrefs that name no existing file, are skipped.
        // Hrefs are URL-decoded and resolved against the OPF's folder: OEBPS/content.opf with href
        // "Text/ch%201.xhtml" gives OEBPS/Text/ch 1.xhtml.
        chapters = spine.mapNotNull { manifest[it] }.map { File(opf.parentFile, java.net.URLDecoder.decode(it, "UTF-8")) }.filter { it.isFile }
    }

    /** One HTML page with every chapter's body, styled by [css]; relative links resolve against the first chapter's folder. */
    fun html(css: String): String {
        val body = StringBuilder()
        for (chapter in chapters) {
            val text = chapter.readText()
            // The greedy match spans lines, from the first <body> tag to the last </body>. A
            // chapter with no body tag is inserted whole.
            val match = Regex("<body[^>]*>(.*)</body>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)).find(text)
            body.append("<div class=\"chapter\">").append(match?.groupValues?.get(1) ?: text).append("</div>\n")
        }
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"/><style>$css</style></head><body>$body</body></html>"
    }

    /** The folder the chapters' relative links point into. */
    val baseDir: File get() = chapters.firstOrNull()?.parentFile ?: dir

    private companion object {
        fun unzip(epub: File, dir: File) {
            ZipFile(epub).use { zip ->
                for (entry in zip.entries()) {
                    // canonicalPath resolves ".." segments in entry names. Appending the separator
                    // to dir's path keeps a sibling folder such as book2 from passing the check
                    // for book.
                    val out = File(dir, entry.name)
                    // Entries that would land outside the book's folder are skipped.
                    if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) continue
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                    }
                }
            }
        }

        fun parse(file: File, onTag: (XmlPullParser) -> Unit) {
            file.inputStream().use { input ->
                val parser = Xml.newPullParser()
                parser.setInput(input, null)
                // onTag sees only start tags, in document order, and reads the parser positioned
                // at each one.
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType == XmlPullParser.START_TAG) onTag(parser)
                }
            }
        }

        fun attribute(file: File, tag: String, name: String): String? {
            var value: String? = null
            // The whole file is still parsed, but only the first matching tag whose attribute is
            // present sets value. If no tag has it, the result is null.
            parse(file) { parser -> if (value == null && parser.name == tag) value = parser.getAttributeValue(null, name) }
            return value
        }
    }
}
