/*
 * Receives progress, then a failure code or an id and URL, for a source Uri.
 */
package com.app.user.dialog.report;

import android.net.Uri;

public interface LiveReportUtil$UploadCallback {
    /**
     * Codes used by the senders shown: 1 missing input or file, 2 image size, 3 video size, 4
     * exception, 5 address request failed, 6 empty address, 7 upload failed, 8 duration out of
     * range.
     */
    void onFailed(int code, Uri uri, String message);

    void onProgress(Uri uri, int progress);

    void onSuccess(Uri uri, String id, String url);
}
