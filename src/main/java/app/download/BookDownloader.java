/*
 * Builds a DownloadManager request for an EPUB link and queues it; the system performs the
 * transfer. The returned id is the one the later DOWNLOAD_COMPLETE broadcast carries for this
 * download.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Hands a book's EPUB link to the system DownloadManager, which saves it as fileName in the public
 * Downloads folder and announces the end with DOWNLOAD_COMPLETE (see DownloadReceiver).
 */
public final class BookDownloader {
    public final Context context;

    public BookDownloader(Context context) {
        this.context = context;
    }

    /** Starts the download and returns its DownloadManager id. */
    public long download(String url, String fileName) {
        // fileName is both the notification title and the file name inside the public Downloads
        // folder, and the file is labelled as EPUB whatever the server sends.
        // DownloadManager.Request throws IllegalArgumentException for a URI that is not http or
        // https.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setMimeType("application/epub+zip")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
        return downloadManager.enqueue(request);
    }

    /** download under the name the post-interstitial action calls. */
    public long load(String url, String fileName) {
        return download(url, fileName);
    }
}
