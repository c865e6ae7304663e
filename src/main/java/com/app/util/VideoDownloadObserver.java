/*
 * Download$DownloadObserver implementation holding a type string set once at construction;
 * callbacks arrive with an id, a code, an extra int and a data object.
 */
package com.app.util;

import com.app.common.download.http.Download$DownloadObserver;

class VideoDownloadObserver implements Download$DownloadObserver {
    UtilBase outer;
    final String type;

    public VideoDownloadObserver(UtilBase downloader , String type) {
        this.type = type;
    }

    @Override
    public void downloadObserver(int id , int code , int arg , Object data) {
        // Both paths end in a NullPointerException.
        if (code != 1000) {
            throw null;
        }
        throw null;
    }
}
