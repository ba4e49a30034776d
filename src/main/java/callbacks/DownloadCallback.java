/*
 * Two outcome methods; neither receives a download id or a failure reason.
 */
package callbacks;

/**
 * Told by DownloadReceiver how the system download of a book ended.
 */
public interface DownloadCallback {
    void onDownloadSuccess();

    void onDownloadFailed();
}
