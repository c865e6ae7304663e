/*
 * Runtime state of a single download, wrapping the DownloadInfo that holds its settings.
 * getProgress turns the byte counts into a percentage. toContentValues flattens the task and its
 * info into one ContentValues row and stamps lastUpdated as it does so. isWaiting, isCompleted and
 * isFinished classify the task from status, reason and pending. All fields are public and mutable.
 */
package com.app.common.download;

import android.content.ContentValues;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import keys.KeyResolver;

/**
 * 一个下载任务信息
 */
public final class DownloadTask {

    /**
     * The value -1 makes toContentValues leave the id column out of the row.
     */
    public long rowId;
    public String tag;
    public String location;
    public long totalBytes;
    public long downloadedBytes;
    public int networkType;
    public int reason;
    public int status;
    public boolean pending; // 等待队列
    public int flags;
    public DownloadInfo info;
    public long lastUpdated;
    public DownloadStateListener listener;

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    /**
     * Returns a float percentage clamped to the range 0 to 100. For example, 250 of 1000 bytes
     * gives 25.0, 1200 of 1000 gives 120 clamped to 100, and a negative total clamps to 0.
     */
    public float getProgress() {
        // A zero total would make float division yield NaN or Infinity rather than throw, so zero
        // is answered with 0 here.
        if (totalBytes != 0) {
            // The cast to float comes before the division; with long division, 250 / 1000 would be
            // 0.
            return Math.min(100, Math.max(downloadedBytes / (float) totalBytes * 100, 0));
        } else {
            return 0;
        }
    }

    /**
     * Synchronized on this task, so two calls never interleave. info must be non-null, or the read
     * of info.url throws a NullPointerException. Each key is resolved anew on every call, and each
     * boolean is stored as the integer 1 or 0.
     */
    synchronized public ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        if (rowId != -1) {
            values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rowId);
        }

        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.url);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), location);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.title);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.mimeType);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.userAgent);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.resumable ? 1 : 0);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.retryCount);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.notify ? 1 : 0);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), totalBytes); // 先写总大小
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), downloadedBytes);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), status);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reason);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.contentLength); // 再写文件大小
        // The assignment also updates the field, so each call moves lastUpdated to the current
        // time, which later shows up in toString.
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), lastUpdated = System.currentTimeMillis());
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), flags);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.threadCount);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.etag);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.visible ? 1 : 0);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.allowMobile ? 1 : 0);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.cookies);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.destination);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.deleted ? 1 : 0);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.scanned ? 1 : 0);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.maxRetries);
        values.put(KeyResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.lastModified);
        return values;
    }

    public boolean isWaiting() {
        // The pending part reduces to: not pending, or reason equal to 1. For example, status 4
        // with pending true and reason 0 gives false, and the same task with reason 1 gives true.
        return status == 4 && (!pending || (pending && reason == 1));
    }

    public boolean isCompleted() {
        // Reason 2 counts on its own, whatever the status is.
        return status == 5 || reason == 2;
    }

    /** Done one way or another: downloaded (isWaiting, status 4), failed (isCompleted, status 5) or cancelled (3). */
    public boolean isFinished() {
        // Status 3 is enough by itself. A task with status 4, pending true and reason 2 fails
        // isWaiting but passes through isCompleted.
        return isWaiting() || isCompleted() || status == 3;
    }

    @Override
    public String toString() {
        // Uses the same builder pattern as DownloadInfo.toString. The info object is appended
        // through its own toString, or as "null" when absent, and the builder is closed by
        // BeamDataUtils.appendAndClose with lastUpdated and a brace.
        StringBuilder builder = new StringBuilder();
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(rowId);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        AnchorSubJsonUtils.appendSegment("", "",
                KeyedValueHelpers.appendQuoted(builder, tag, '\'', "", ""), builder);
        AnchorSubJsonUtils.appendSegment("", "",
                KeyedValueHelpers.appendQuoted(builder, location, '\'', "", ""), builder);
        builder.append(totalBytes);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(downloadedBytes);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(status);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(pending);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(reason);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(networkType);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(flags);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(info);
        AnchorSubJsonUtils.appendSegment("", "",
                StringDecryptor.decrypt("", ""), builder);
        return BeamDataUtils.appendAndClose(builder, lastUpdated, '}');
    }
}
