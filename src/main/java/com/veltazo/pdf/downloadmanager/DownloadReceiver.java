/*
 * Listens for the system download-complete broadcast, looks the finished download up in
 * DownloadManager and reports the result to one static DownloadCallback. A successful status calls
 * onDownloadSuccess and a failed status calls onDownloadFailed. Any other status, an id with no
 * row, a different action or a null callback ends without doing anything.
 */
package com.veltazo.pdf.downloadmanager;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import callbacks.DownloadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadReceiver extends BroadcastReceiver {
    /**
     * Static, so a listener set anywhere is seen by every receiver instance; while it is null,
     * finished downloads are not reported.
     */
    public static DownloadCallback callback;

    public DownloadManager downloadManager;

    @Override
    @SuppressLint({"Range"})
    public final void onReceive(Context context, Intent intent) {
        // A null context or an unavailable service leaves this null, and checkNotNull then throws
        // NullPointerException before the action is even checked.
        DownloadManager systemService = context != null ? (DownloadManager) context.getSystemService(DownloadManager.class) : null;
        Intrinsics.checkNotNull(systemService);
        this.downloadManager = systemService;
        Object action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual((String) action, "android.intent.action.DOWNLOAD_COMPLETE")) {
            // A missing extra yields -1; when the query finds no row for the id, moveToFirst
            // returns false and nothing is reported.
            long downloadId = intent.getLongExtra("extra_download_id", -1);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            DownloadManager manager = this.downloadManager;
            // manager was assigned a non-null value just above, so in practice the branch that
            // throws UninitializedPropertyAccessException is not taken.
            if (manager != null) {
                Cursor cursor = manager.query(query);
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    // 8: download succeeded, 16: download failed
                    switch (status) {
                        default:
                            return;
                        case 8:
                            DownloadCallback successListener = DownloadReceiver.callback;
                            if (successListener != null) {
                                successListener.onDownloadSuccess();
                                return;
                            }
                            return;
                        case 16:
                            DownloadCallback failureListener = DownloadReceiver.callback;
                            if (failureListener != null) {
                                failureListener.onDownloadFailed();
                                return;
                            }
                            return;
                    }
                } else {
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
                throw null;
            }
        } else {
            return;
        }
    }
}
