/*
 * Validates a picked video before upload, on whatever thread runs it. It reads the video's
 * metadata through MediaUtils, checks the duration against the captured bounds, copies the content
 * into a local file, checks that file's byte size, and then hands the copy to
 * LiveReportUtil.createThumbnail together with the callback. Each rejected step reports one
 * integer code through the optional callback and returns at once, so a run sends at most one
 * onFailed from here. Any exception along the way becomes code 4. A value of -1 in the duration or
 * size fields selects a default or turns that bound off.
 */
package com.app.user.dialog.report;

import android.net.Uri;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ImageInfo2;
import com.app.common.common.MediaUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.io.File;

class LiveReportUtil$1 implements Runnable {
    final LiveReportUtil$UploadCallback val$callback;
    /**
     * Upper duration limit, compared after the seconds-to-milliseconds adjustment; -1 means the
     * default of 60000.
     */
    final long val$maxUploadVideoduration;
    /**
     * Upper byte limit for the copied file; -1 means 10485760, which is 10 × 1024 × 1024.
     */
    final long val$maxUploadVideoSize;
    /**
     * Lower duration limit; -1 turns the lower bound off entirely.
     */
    final long val$minUploadVideoduration;
    /**
     * When true, metadata reporting zero duration and a 0x0 frame is let through even if it fails
     * the duration bounds.
     */
    final boolean val$isTimeCompatible;
    final Uri val$videoUri;

    public LiveReportUtil$1(Uri uri, LiveReportUtil$UploadCallback uploadCallback, long maxDuration, long minDuration, boolean timeCompatible, long maxSize) {
        this.val$videoUri = uri;
        this.val$callback = uploadCallback;
        this.val$maxUploadVideoduration = maxDuration;
        this.val$minUploadVideoduration = minDuration;
        this.val$isTimeCompatible = timeCompatible;
        this.val$maxUploadVideoSize = maxSize;
    }

    @Override
    public void run() {
        // A null Uri fails with code 1 and a null Uri in the callback, since there is nothing to
        // query.
        if (this.val$videoUri == null) {
            LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
            if (uploadCallback != null) {
                uploadCallback.onFailed(1, (Uri) null, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        try {
            // A null projection is tried first; the second query below runs only when this one
            // returns null.
            ImageInfo2 queryVideoInfo = MediaUtils.queryVideoInfo(this.val$videoUri, (String[]) null);
            if (queryVideoInfo == null) {
                // Retry the query with an explicit projection
                ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                queryVideoInfo = MediaUtils.queryVideoInfo(this.val$videoUri, new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))});
            }
            // Both queries returned nothing, so the video is reported as unreadable with code 1.
            if (queryVideoInfo == null) {
                LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(1, this.val$videoUri, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            long duration = queryVideoInfo.timestamp;
            // Values below one second are treated as seconds and converted to milliseconds
            if (duration < 1000) {
                // Example: a timestamp of 45 becomes 45000, while 45000 stays unchanged and zero
                // stays zero.
                duration *= 1000;
            }
            // With the -1 fallback to 60000, a duration of 45000 passes the upper check and 61000
            // fails it.
            long maxDuration = this.val$maxUploadVideoduration;
            if (maxDuration == -1) {
                maxDuration = 60000;
            }
            long minDuration = this.val$minUploadVideoduration;
            // The lower bound applies only when minDuration is not -1; for example, a min of 3000
            // rejects a duration of 2000.
            if (duration > maxDuration || (minDuration != -1 && duration < minDuration)) {
                // The rejection is skipped only when isTimeCompatible is set and duration, width
                // and height are all zero; in every other out-of-range case the callback gets code
                // 8.
                if (!this.val$isTimeCompatible || duration != 0 || queryVideoInfo.width != 0 || queryVideoInfo.height != 0) {
                    LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
                    if (uploadCallback != null) {
                        uploadCallback.onFailed(8, this.val$videoUri, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                }
            }
            // The content is copied to a local file whose name begins with the current time in
            // milliseconds, so repeated picks get distinct names; an empty return means the copy
            // failed.
            String copyUriToFile = MediaUtils.copyUriToFile(this.val$videoUri, System.currentTimeMillis() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
            // The display name is read from the metadata here so it can travel with the copy to
            // thumbnail creation.
            String displayName = queryVideoInfo.displayName;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (TextUtils.isEmpty(copyUriToFile)) {
                LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(1, this.val$videoUri, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            // A non-empty path alone does not prove the copy exists as a regular file, so it is
            // checked on disk.
            File file = new File(copyUriToFile);
            if (!file.exists() || !file.isFile()) {
                LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(1, this.val$videoUri, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            // Size is measured on the local copy, not taken from the metadata.
            long length = file.length();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            long maxSize = this.val$maxUploadVideoSize;
            if (maxSize == -1) {
                maxSize = 10485760;
            }
            // Empty files and files over the limit both fail with code 3, with the measured length
            // appended to the message; with the default limit, a 12000000-byte copy fails.
            if (length <= 0 || length > maxSize) {
                LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
                if (uploadCallback != null) {
                    uploadCallback.onFailed(3, this.val$videoUri, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + length);
                }
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            // All checks passed; the original Uri, local copy path, display name and callback move
            // on, and any further reporting is left to this call.
            LiveReportUtil.createThumbnail(this.val$videoUri, copyUriToFile, displayName, this.val$callback);
        } catch (Exception e) {
            // Any exception from querying, copying or measuring is reported as code 4, with the
            // exception's text as the message.
            e.printStackTrace();
            LiveReportUtil$UploadCallback uploadCallback = this.val$callback;
            if (uploadCallback != null) {
                uploadCallback.onFailed(4, this.val$videoUri, e.toString());
            }
            StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            e.toString();
        }
    }
}
