/*
 * Mutable holder for the settings and metadata of one download, with every field public and read
 * or written directly. DownloadTask keeps one in its info field and copies nearly all of these
 * values into database columns in toContentValues. toString builds a one-line description: string
 * fields are wrapped in single quotes through KeyedValueHelpers.appendQuoted, and numbers and
 * booleans are appended raw.
 */
package com.app.common.download;

import android.support.v4.media.a_2;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

public final class DownloadInfo {

    public int retryCount;
    public String url, fileName;
    public long contentLength;
    public String etag;
    public boolean allowMobile;
    public boolean resumable;
    public String mimeType;
    public String userAgent;

    public String title;
    public int maxRetries;
    public boolean notify;
    public boolean visible;
    public String cookies;
    public int threadCount;
    public long lastModified;
    public boolean deleted;
    public boolean scanned;
    public String destination;

    @Override
    public String toString() {
        // Segments are appended strictly in field order, so reordering calls changes the text. The
        // fields cookies, maxRetries, lastModified, deleted, scanned and destination are not
        // printed.
        StringBuilder builder = new StringBuilder();
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        AnchorSubJsonUtils.appendSegment("", "",
                KeyedValueHelpers.appendQuoted(builder, url, '\'', "", ""), builder);
        AnchorSubJsonUtils.appendSegment("", "",
                KeyedValueHelpers.appendQuoted(builder, fileName, '\'', "", ""), builder);
        builder.append(threadCount);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(contentLength);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        AnchorSubJsonUtils.appendSegment("", "",
                KeyedValueHelpers.appendQuoted(builder, etag, '\'', "", ""), builder);
        builder.append(allowMobile);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(resumable);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(retryCount);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        AnchorSubJsonUtils.appendSegment("", "",
                KeyedValueHelpers.appendQuoted(builder, mimeType, '\'', "", ""), builder);
        AnchorSubJsonUtils.appendSegment("", "",
                KeyedValueHelpers.appendQuoted(builder, userAgent, '\'', "", ""), builder);
        builder.append(notify);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(visible);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        // The title and the closing quote and brace are handed to a_2.q, and its result is the
        // returned string.
        return a_2.q(builder, title, "'}");
    }
}
