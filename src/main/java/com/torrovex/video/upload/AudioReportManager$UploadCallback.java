/*
 * Callback through which audio upload progress, success, failure and the no-AI-watcher reply are
 * reported.
 */
package com.torrovex.video.upload;

import android.net.Uri;

public interface AudioReportManager$UploadCallback {
    void noAiWatcher();

    void onFailed(int i, Uri uri, String str);

    void onProgress(Uri uri, int i);

    void onSuccess(Uri uri, String str);
}
