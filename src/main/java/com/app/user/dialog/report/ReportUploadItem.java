/*
 * Describes one report attachment for the view: its local uri, uploaded URLs, a media type and the
 * source it came from.
 */
package com.app.user.dialog.report;

import android.net.Uri;

public final class ReportUploadItem {

    /**
     *本地图片的uri
     */
    public Uri uri;

    /**
     *视频地址
     */
    public String videoUrl;

    /**
     *图片地址
     */
    public String coverUrl;

    public int mediaType = 0;

    /**
     * Fixed at construction. The no-argument constructor sets 11, the same value the image upload
     * path uses.
     */
    public final int reportSource;

    public ReportUploadItem(Uri uri, int mediaType, int reportSource) {
        this.uri = uri;
        this.mediaType = mediaType;
        this.reportSource = reportSource;
    }

    public ReportUploadItem() {
        this.reportSource = 11;
    }

    /**
     * Never returns null: a missing uri becomes Uri.parse of an empty string.
     */
    public final Uri getUri() {
        Uri current = uri;
        return current == null ? Uri.parse("") : current;
    }
}
