/*
 * Static helpers that send recorder messages to LogHelper at info, debug or warn level, mostly
 * under the shared LOG_TAG. Some methods put a prefix built at call time by
 * StringFogDecryptor.decryptPair in front of the message. logPairs, logDetailsBoolean and
 * logDetailsInt also append the string from getDeviceInfo, which joins the account user id, Build
 * fields and heap use in megabytes. logThrottled keeps its one-second window in the static
 * lastLogTime, and reportState goes through logThrottled, so the two share that window.
 */
package com.obleno.recordlib.service.util;

import android.os.Build;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.LogHelper;

import app.crypto6.StringFogDecryptor;

public final class DebugLog {

    /**
     * Built once when the class loads; every logging method here except log(tag, msg) passes it to
     * LogHelper.
     */
    public static final String LOG_TAG = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Time in milliseconds of the last message logThrottled let through; starting at 0 lets the
     * first call pass, since the current time is far above 1000 ms.
     */
    public static long lastLogTime = 0L;

    // drops messages logged within one second of the previous one
    public static void logThrottled(String info) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with lastLogTime 5000, a call at 5999 is dropped and one at 6000 is logged and
        // moves the window start to 6000; a dropped call does not move it.
        if (currentTimeMillis - lastLogTime < 1000) {
            return;
        }
        lastLogTime = currentTimeMillis;
        LogHelper.logInfo(LOG_TAG, info);
    }

    public static void logPrefixed(String tag_info) {
        // The prefix is decrypted again on each call and joined with String.concat, which throws
        // NullPointerException when tag_info is null.
        LogHelper.logInfo(LOG_TAG, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(tag_info));
    }

    /** A tagged line of the recorder's log. */
    public static void log(String tag, String msg) {
        LogHelper.logInfo(tag, msg);
    }

    /** A line of the recorder's log under its own tag. */
    public static void log(String msg) {
        LogHelper.logInfo(LOG_TAG, msg);
    }

    public static void logDebug(String info) {
        // Only forwards to debug, so both log at debug level under LOG_TAG.
        debug(info);
    }

    public static void debug(String info) {
        LogHelper.logDebug(LOG_TAG, info);
    }

    public static void info(String info) {
        LogHelper.logInfo(LOG_TAG, info);
    }

    public static void warn(String info) {
        LogHelper.logWarn(LOG_TAG, info);
    }

    public static void logError(String info) {
        LogHelper.logWarn(LOG_TAG, info);
    }

    /** A render step that did not run: the object, what was wrong with it, details and whether it was valid. */
    public static void reportError(String target, String problem, String detail, boolean valid) {
        // Example: reportError("frame", "skipped", "no texture", false) logs "frame skipped no
        // texture valid=false"; a null part appears as the text null.
        LogHelper.logWarn(LOG_TAG, target + " " + problem + " " + detail + " valid=" + valid);
    }

    /** A failed step with its error code: what was being done, why it failed, and details. */
    public static void reportError(int code, String action, String reason, String detail) {
        // The code comes first, so 3, "encode", "timeout", "" logs "3 encode timeout " with a
        // trailing space.
        LogHelper.logWarn(LOG_TAG, code + " " + action + " " + reason + " " + detail);
    }

    /** A render state that made a step skip. */
    public static void reportState(String state) {
        // Goes through logThrottled, so a state is dropped when any throttled message was logged
        // less than a second before.
        logThrottled(state);
    }

    /**
     * Each of the three sections has its own try block, so a failure in one still leaves the
     * others in the result; a section that throws midway keeps whatever it had appended, and the
     * result is empty only if nothing was appended at all.
     */
    public static String getDeviceInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // add user id
            String userId = AccountManager2.instance.getUserId();
            // The label and id are added only for a non-empty id, so a null or empty id leaves
            // this section out.
            if (!TextUtils.isEmpty(userId)) {
                stringBuilder
                        .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(userId);
            }
        } catch (Exception ignored) {}

        try {
            // add device info
            stringBuilder
                    .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(Build.MODEL)
                    .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(Build.MANUFACTURER)
                    .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(Build.VERSION.SDK_INT)
                    .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(Build.VERSION.SDK_INT)
                    .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception ignored) {}

        try {
            // add memory info
            Runtime runtime = Runtime.getRuntime();
            long totalMemory = runtime.totalMemory();
            // Used heap is what the runtime currently holds minus its free part, not measured
            // against the maximum heap size.
            long usedMem = totalMemory - runtime.freeMemory();
            // Integer division truncates to whole megabytes: 157,286,399 bytes gives 149.
            long mbUsedMem = usedMem / (1024 * 1024);
            long mbTotalMem = totalMemory / (1024 * 1024);
            stringBuilder
                    .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(mbUsedMem)
                    .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    .append(mbTotalMem)
                    .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception ignored) {}
        return stringBuilder.toString();
    }

    /**
     * Values are read as name and value pairs in order, and a trailing odd value has no partner
     * and is not logged. Example: logPairs(t, "w", 720, "h") adds w and 720 with their separators,
     * skips the lone h, then appends the separator and getDeviceInfo.
     */
    public static void logPairs(String tag, Object ... val) {
        StringBuilder info = new StringBuilder(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(tag));
        if (val.length > 0) {
            int i = 0;
            while (i < val.length) {
                int end = i + 1;
                // end indexes the value of the pair; when it runs past the array, the last name is
                // dropped.
                if (end < val.length) {
                    LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), info);
                    info.append(val[i]);
                    LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), info);
                    info.append(val[end]);
                }
                i += 2;
            }
        }
        info.append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(getDeviceInfo());
        LogHelper.logInfo(LOG_TAG, info.toString());
    }

    /**
     * The format pattern is decrypted per call, and the arguments go in the order tag, info, msg,
     * msgText, device info, so msg comes before msgText in the pattern.
     */
    public static void logDetailsBoolean(String tag, String info, String msgText, boolean msg) {
        LogHelper.logInfo(
                LOG_TAG,
                String.format(
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        tag,
                        info,
                        msg,
                        msgText,
                        getDeviceInfo()));
    }

    /**
     * Same argument order as logDetailsBoolean with an int in third place; String.format throws if
     * the pattern's placeholders do not fit these types.
     */
    public static void logDetailsInt(int msg, String tag, String info, String msgText) {
        LogHelper.logInfo(
                LOG_TAG,
                String.format(
                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        tag,
                        info,
                        msg,
                        msgText,
                        getDeviceInfo()));
    }

    public static void logPrefixedMessage(String msgText) {
        LogHelper.logInfo(LOG_TAG, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(msgText));
    }
}
