/*
 * Coordinates log uploads. periodicUpload reads the last upload time from CrashPrefs and, once 20
 * minutes have passed, calls uploadLog and then the Zego SDK's log upload; forceUpload calls
 * uploadLog with no time check. uploadLog schedules a job through JobScheduler only while the
 * shared uploading flag is false. prepare flushes the LogHelper file handler under that helper's
 * lock. retryUntilTrue runs a function with attempt numbers starting at 0 until it reports
 * success.
 */
package app.log2;

import app.functional.Function1;
import app.calrilin.JobScheduler;
import com.app.animation.webp.WebpLazyInitializer;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.LogHelper;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.util.concurrent.atomic.AtomicBoolean;

import app.AppGlobals;

/**
 * 用于上传日志
 */

public abstract class LogUploader {

    /**
     * Read by uploadLog. Nothing in this class sets it, so its value comes from other code.
     */
    public static final AtomicBoolean uploading = new AtomicBoolean(false);

    public static void logStart() {
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /** Writes out the log records still buffered in the log file handler, so that an upload takes the whole log. */
    public static void prepare() {
        LogHelper helper = LogHelper.getInstance();
        // Locks on the LogHelper singleton, so this check and flush do not overlap other code that
        // synchronizes on the same instance. A null handler is skipped.
        synchronized (helper) {
            if (helper.fileHandler != null) {
                helper.fileHandler.flush();
            }
        }
    }

    /**
     * 以重试次数调用fun，直到返回true，最多调用4次
     */
    public static boolean retryUntilTrue(Function1 fun) {
        int retryCount = 0;
        boolean success = false;
        do {
            try {
                // A null or non-Boolean result throws on the cast or the unboxing. The catch then
                // counts it as a failed attempt.
                success = (Boolean) fun.invoke(retryCount);
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            // Trace: attempts run with counts 0, 1, 2 and 3. After a failure at 3, ++retryCount
            // makes 4, which is greater than 3, so the loop breaks and fun has run at most four
            // times.
            if (success || ++retryCount > 3) break;
        } while (!success);
        return success;
    }

    /**
     * 上传日志
     */
    public static void uploadLog() {
        if (uploading.get()) {
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            logStart();
        } else {
            String awardKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // With no upload flagged, a WebpLazyInitializer task goes to JobScheduler under the
            // decoded key.
            JobScheduler.schedule(awardKey, new WebpLazyInitializer(9), 23);
        }
    }

    /**
     * 距上次上传超过20分钟时上传日志，同时上传Zego日志
     */
    public static void periodicUpload() {
        final String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        logStart();
        // If the stored time is 0, the elapsed time is the whole current epoch time, so the upload
        // runs.
        long lastUploadTimeMs = CrashPrefs.getInstance(AppGlobals.application).getLong(0, CrashPrefs.lastLogUploadKey);
        long nowMs = System.currentTimeMillis();
        long timeEscapeMs = nowMs - lastUploadTimeMs;
        // The limit is 20 × 60 × 1000 = 1,200,000 ms. Example: last upload at 1,000,000 and now
        // 2,000,000 gives 1,000,000, which is under the limit, so the else branch runs.
        if (timeEscapeMs >= 20 * 60 * 1000) {
            uploadLog();
            try {
                // Zego failures are caught on their own and do not undo the uploadLog call made
                // just before.
                ZegoLiveRoom.uploadLog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 略过
            String distractKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            logStart();
        }
    }

    /**
     * 直接上传日志
     */
    public static void forceUpload() {
        String distractKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        logStart();
        // The time check is skipped, but uploadLog still applies its uploading-flag check.
        uploadLog();
    }

    /** Resolves a hidden pair of the log texts through the project's string decoder (which decodes nothing). */
    public static String d(String src, String key) {
        return com.app.livesdk.StringDecoder.decode(src, key);
    }
}
