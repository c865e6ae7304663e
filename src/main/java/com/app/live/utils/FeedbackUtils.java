/*
 * Builds the text and intents behind user feedback and network-quality reports, and classifies
 * network failures as integer codes. sendFeedback moves the work onto the main thread, where
 * sendFeedbackEmail fills a mail intent from resources, buildDeviceInfo and the debug log
 * directory, then opens a chooser. reportError turns a failure into a message, with getErrorCode
 * supplying the code, and hands it to postReport, which queues a QosReportTask on a handler
 * thread. Every member is static, so fields such as maxMemory and cachedList are shared by all
 * callers and live for the whole process. Other helpers check a time window against a
 * remote-configured tolerance, parse a two-part date range, and read flags from CrashPrefs.
 */
package com.app.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import strings.StringHelper;
import com.app.crash.CrashPaths;
import com.app.crash.CrashPrefs;
import com.app.crash.SystemInfo;
import com.app.util.MainThreads;
import com.app.debug.DebugConfig;
import com.app.infoc.InfoKeys;
import com.app.infoc.InfocDecoder;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.activity.AuthorizeAgreedListener;
import com.app.live.activity.dialog.UsageAgreeDialog;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.util.AppConfig;
import com.app.util.LevelUtils;
import com.app.util.base.DeviceUtils;
import app.AppGlobals;
import app.config.remote.RemoteConfig;
import flavor.CommonFlavorHolder;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Holds only static members, so any field written here is seen by every caller in the process.
 */
public final class FeedbackUtils {

    /**
     * Public and mutable; each starts as null and holds whatever a caller last stored.
     */
    public static String extraInfo;
    public static String deviceTag;
    public static String logPath;
    /**
     * Computed once when the class initialises, so every alias below carries the same string for
     * the life of the process.
     */
    public static final String appTag = StringDecoder.decode(
            StringHelper.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /** The log tag of the feedback module (appTag under the names its readers use). */
    public static final String tag = appTag;
    public static final String defaultTag = appTag;
    public static final String TAG = appTag;
    /** The ROM build shown in crash and feedback reports. */
    public static final String romInfo = Build.DISPLAY;
    /**
     * Read from Build once at class load; buildDeviceInfo appends these two values to the report.
     */
    public static final String osVersion = Build.VERSION.RELEASE;
    public static final int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Zero means the runtime limit has not been read yet; getMemoryInfo fills it on its first
     * call.
     */
    public static long maxMemory = 0;
    /** The screens waiting for the user to agree to the terms (Commons$OnAuthorizeListener); told when they do. */
    public static final ArrayList cachedList = new ArrayList<>();
    /** The device's ABI list, the installer package and a cached device value, kept once read (PushSettingPersonal's info rows). */
    public static String cpuAbiInfo;
    public static String installerName;
    public static String cachedValue;


    /**
     * Opens the feedback mail on the main thread.
     */
    public static void sendFeedback(Activity activity, int errorCode, String errorMessage) {

        // On the main thread the mail is built at once. From any other thread the work is posted,
        // so this method returns before the chooser appears.
        if (MainThreads.isMainThread()) {
            sendFeedbackEmail(activity, errorCode, errorMessage);
        } else {
            Looper looper = Looper.getMainLooper();
            // The Runnable captures all three arguments, so the same activity, code and message
            // reach sendFeedbackEmail later on the main looper.
            new Handler(looper).post(new Runnable() {
                @Override
                public void run() {
                    sendFeedbackEmail(activity, errorCode, errorMessage);
                }
            });
        }

    }

    /**
     * Builds the mail inline on the calling thread; callers that may be off the main thread go
     * through sendFeedback. The body is the resource tips text, six blank lines, then the device
     * report from buildDeviceInfo.
     */
    public static void sendFeedbackEmail(Activity activity, int errorCode, String errorMessage) {

        String recipient = CommonFlavorHolder.commonFlavor.getFeedbackEmail();
        String subject = ResourceManager.getInstance().getString(R.string.FeedBack_title);
        String body = ResourceManager.getInstance().getString(R.string.FeedBack_tips_content)
                + "\n\n\n\n\n\n"
                + buildDeviceInfo()
                + "\n\n\n";

        // A non-empty errorMessage replaces the resource title. Example: errorCode 7 with
        // errorMessage "timeout" gives format arguments (7, "timeout"), code first and then
        // subject.
        subject = TextUtils.isEmpty(errorMessage) ? subject : errorMessage;
        subject = String.format(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), errorCode, subject);

        File logFile = null;

        // Log collection and upload are triggered with both flags true each time feedback is sent,
        // before the log directory path is read.
        DebugConfig.collectAndUpload(true, true);
        String reportLogPath = DebugConfig.getLogDirPath();

        // A null or empty path leaves logFile null, so the mail is sent without an attachment and
        // keeps the first MIME type set below.
        if (!TextUtils.isEmpty(reportLogPath)) {
            logFile = new File(reportLogPath);
        }

        Intent intent = new Intent(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        intent.setType(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        intent.putExtra(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                new String[]{recipient});
        intent.putExtra(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).concat(subject));
        intent.putExtra(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), body);
        // Only when a log path exists is the type replaced and the file added as an extra, through
        // the Uri from FileUriUtils.
        if (logFile != null) {
            intent.setType(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            intent.putExtra(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), FileUriUtils.fromFile(logFile));
        }

        // The null title leaves the chooser's heading to the system, and the chooser lets the user
        // pick the app that sends the mail.
        activity.startActivity(Intent.createChooser(intent, null));

    }

    /**
     * Each line is a decoded label, a value and "\n". If any step throws, the catch keeps the
     * lines already appended. For example, a null current account stops the report before the
     * nickname line, and the lines above it are still returned.
     */
    public static String buildDeviceInfo() {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            // The application context is used for every lookup, so the report does not depend on
            // which activity asked for it.
            Context context = AppGlobals.application.getApplicationContext();

            String r = "\n";
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(Build.MODEL).append(r);
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(Build.FINGERPRINT).append(r);

            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(osVersion).append(r);

            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(SystemInfo.getLauncherLabel(context)).append(r);

            // This label has no value of its own; the InfocDecoder result on the next statement
            // completes the line.
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            stringBuilder.append(InfocDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(r);

            // The package name from MediaUtils completes this label.
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String path = CrashPaths.basePath;
            stringBuilder.append(MediaUtils.getAppPackageName()).append(r);

            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(AppHelper.getAndroidId(context)).append(r);
            // The value on this line is always the literal 2.
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(2).append(r);
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(InfoKeys.getInfoKey()).append(r);
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(sdkVersion).append(r);
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(DeviceUtils.getSimOperatorPrefix(context)).append(r);

            // Reads a long from CrashPrefs, with 0 as the default when nothing is stored under
            // deepConfigKey.
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(CrashPrefs.getInstance(context).getLong(0L, CrashPrefs.deepConfigKey)).append(r);
            // The user id, nickname and region lines all come from this single instance, and the
            // last two read getCurrentAccount() each time.
            AccountManager2 manager2 = AccountManager2.instance;

            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(manager2.getUserId()).append(r);
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(manager2.getCurrentAccount().nickname).append(r);
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(ResourceManager.getInstance().getLocale().getCountry()).append(r);
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(manager2.getCurrentAccount().region).append(r);
            // Appends the last line, taken from getMemoryInfo, so it also sets the cached
            // maxMemory field as a side effect.
            stringBuilder.append(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(getMemoryInfo()).append(r);

        } catch (Exception e) {
            // Return whatever was collected so far.
        }
        return stringBuilder.toString();
    }

    /**
     * Shows nothing when isFeatureEnabled returns true, meaning the stored flag equals 1.
     * Otherwise the dialog is built with a fixed style and shown at once.
     */
    public static void showResultDialog(Activity uiInterface, AuthorizeAgreedListener authorizeAgreedListener) {

        if (isFeatureEnabled())
            return;

        // Wraps the caller's listener, and the dialog calls it back through resultCallback.
        Commons$2 agreeCallback = new Commons$2(authorizeAgreedListener);
        UsageAgreeDialog usageAgreeDialog = new UsageAgreeDialog(uiInterface, R.style.christmasResultDialog);
        usageAgreeDialog.activity = uiInterface;
        usageAgreeDialog.resultCallback = agreeCallback;
        usageAgreeDialog.show();
    }


    /**
     * Tries the throwable first, then its direct cause only if the first result is 0 or below.
     * Example: a RuntimeException wrapping a SocketTimeoutException gives 0, then 1 from the
     * cause. Only one level of cause is checked. A null argument returns -1, because the null
     * check skips the retry.
     */
    public static int getErrorCode(Throwable paramThrowable) {
        int getType = getExceptionType(paramThrowable);
        if (getType <= 0 && paramThrowable != null) {
            Throwable cause = paramThrowable.getCause();
            if (cause != null) {
                getType = getExceptionType(cause);
            }
        }
        return getType;
    }

    /**
     * The order of checks matters, because subclasses must come before their parents.
     * SSLHandshakeException extends SSLException, and it, the socket and connect exceptions,
     * UnknownHostException, ProtocolException and MalformedURLException are all IOExceptions.
     * Moving the IOException test up would turn all of them into 7. URISyntaxException is not an
     * IOException, so it is the only way to get 9. Any other non-null throwable gives 0.
     */
    public static int getExceptionType(Throwable paramThrowable) {

        if (paramThrowable == null) {
            return -1;
        }

        if (paramThrowable instanceof SocketTimeoutException) {
            return 1;
        }

        if (paramThrowable instanceof ConnectTimeoutException) {
            return 2;
        }
        if (paramThrowable instanceof ConnectException) {
            return 3;
        }
        if (paramThrowable instanceof SSLHandshakeException) {
            return 4;
        }
        if (paramThrowable instanceof SSLException) {
            return 5;
        }
        if (paramThrowable instanceof UnknownHostException) {
            return 6;
        }
        if (paramThrowable instanceof ProtocolException) {
            return 8;
        }
        if (paramThrowable instanceof MalformedURLException) {
            return 10;
        }
        if (paramThrowable instanceof IOException) {
            return 7;
        }
        if (paramThrowable instanceof URISyntaxException) {
            return 9;
        }
        return 0;
    }

    /**
     * On the first call it stores the runtime heap limit in maxMemory. The returned value comes
     * from AppHelper.getMaxMemory, not from that field.
     */
    public static long getMemoryInfo() {
        if (maxMemory == 0) {
            maxMemory = Runtime.getRuntime().maxMemory();
        }
        return AppHelper.getMaxMemory();
    }

    /**
     * Builds the summary from a format string fed with the user id, the session token and the
     * Android id, followed by a decoded suffix and the locale info from LevelUtils.
     */
    public static String getAppSummary() {
        boolean initialized = LevelUtils.initialized;
        StringBuilder tmpAppSummary = new StringBuilder();
        StringHelper.appendJoined("", "",
                com.vk.sdk.api.model.b.m(tmpAppSummary, "", ""), tmpAppSummary);
        String value = tmpAppSummary.append(String.format(com.app.livesdk.StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                AccountManager2.instance.getUserId(), SessionManager.instance.getToken(), AppHelper.getAndroidId(AppGlobals.application)))
                .append(com.app.livesdk.StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .append(LevelUtils.getLocaleInfo()).toString();
        com.app.livesdk.StringDecoder.decode(
                StringHelper.combine("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        return value;
    }

    /**
     * Follows the same pattern as getAppSummary, with the same three format arguments and locale
     * suffix, but decodes its strings with the uicommon StringDecoder.
     */
    public static String getFeedbackSummary() {
        StringBuilder tmpAppSummary = new StringBuilder();
        StringHelper.appendConcat("", "",
                com.vk.sdk.api.model.b.m(tmpAppSummary, "", ""), tmpAppSummary);
        return tmpAppSummary.append(String.format(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                AccountManager2.instance.getUserId(), SessionManager.instance.getToken(), AppHelper.getAndroidId(AppGlobals.application)))
                .append(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                .append(LevelUtils.getLocaleInfo()).toString();
    }

    /**
     * A null or empty errorInfo returns "" at once, before any account lookup. Otherwise the
     * result starts from errorInfo, and the formatted tips text (uid, errorMessage, then an empty
     * string) is passed to one of two calls.
     */
    public static String appendMessage(String errorInfo, String errorMessage) {
        if (TextUtils.isEmpty(errorInfo)) {
            return "";
        }

        StringBuilder logCat = android.support.v4.media.a_2.u(errorInfo);

        String tips = String.format(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                AccountManager2.instance.getCurrentAccount().uid, errorMessage, "");

        // Which call is made depends on whether errorInfo already contains a decoded marker
        // string.
        if (!errorInfo.contains(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            androidx.work.impl.workers.a_2.D("", "",
                    StringDecryptor.decrypt("", ""),
                    logCat, tips);
        } else {
            androidx.work.impl.workers.a_2.D("", "",
                    StringDecryptor.decrypt("", ""),
                    logCat, tips);
        }
        return logCat.toString();
    }

    /**
     * True only when the stored int is exactly 1. Its default is 0, so the flag reads false until
     * it has been written.
     */
    public static boolean isFeatureEnabled() {
        return CrashPrefs.getInstance(AppGlobals.application).getInt(0, CrashPrefs.encryptedKey29) == 1;
    }

    /**
     * Returns false only when all three times are positive, endTime >= startTime, and the range
     * lies outside updateTime ± diff. Example: updateTime 10000, diff 2000: start 11000 and end
     * 13000 pass, since 11000 <= 12000 and 13000 >= 8000; start 12500 fails. Inputs that do not
     * meet the preconditions are treated as valid.
     */
    public static boolean isTimeValid(String tag, long startTime, long endTime) {

        // The tolerance comes from remote config under the clock-diff section and key, with 2000
        // used when no value is set.
        int diff = RemoteConfig.getInt(2000, CloudConfigStrings.clockDiffSection,
                CloudConfigStrings.clockDiffKey);

        long updateTime = com.ralviria.recordlib.service.util.NetworkMonitor.lastUpdateTime;
        boolean valid = true;
        // 对端时钟不合法
        if (startTime > 0 && endTime >= startTime
                && updateTime > 0) {
            if (startTime > updateTime + diff || endTime < updateTime - diff) {
                valid = false;
            }
        }


        // A debug line is written only for a valid result; an invalid window returns false with
        // nothing logged here.
        if (valid) {

            StringBuilder stringBuilder = new StringBuilder();

            String str = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

            androidx.work.impl.workers.a_2.D("", "",
                    StringDecryptor.decrypt("", ""),
                    stringBuilder, tag);
            // Each decoded separator goes before a number, so the message reads tag, startTime,
            // endTime and updateTime in that order.
            StringHelper.appendConcat("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(startTime);
            StringHelper.appendConcat("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            stringBuilder.append(endTime);
            StringHelper.appendConcat("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            String msg = stringBuilder.append(updateTime).toString();
            com.ralviria.recordlib.service.util.ModuleLog.debug(str, msg);
        }
        return valid;
    }

    /**
     * Returns null for an empty input, for a split that does not give exactly two parts, or when
     * either part fails to parse. Otherwise element 0 is the start date and element 1 the end
     * date.
     */
    public static Date[] parseDateRange(String rangeStr) {
        if (TextUtils.isEmpty(rangeStr))
            return null;

        // String.split takes a regular expression and drops trailing empty strings, so an input
        // that ends with the separator yields one part and returns null.
        String[] strArr = rangeStr.split(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));

        if (strArr.length != 2) {
            StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            return null;
        }

        Date[] dateArr = new Date[2];
        // A new formatter is made on each call, because SimpleDateFormat instances are not
        // thread-safe and must not be shared between threads.
        DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        // A fixed time zone keeps the parsed instants the same whatever the device's own zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        try {
            dateArr[0] = dateFormat.parse(strArr[0]);
            dateArr[1] = dateFormat.parse(strArr[1]);
            return dateArr;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An empty tag posts nothing. On success the message stays empty. On failure it holds the
     * exception's class name, code, tag, text and direct cause. With no exception it holds the
     * current stack trace, so the caller's path can be seen. A non-empty errorMsg is added in both
     * failure cases.
     */
    public static void reportError(String tag, boolean success, long startTimeLength, long firstFrameTimeLength, long resTimeLength, int errorType, String errorMsg, Throwable exception) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        StringBuilder errorMsgBuilder = new StringBuilder();
        if (!success) {
            if (exception != null) {
                errorMsgBuilder.append(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                errorMsgBuilder.append(exception.getClass().getSimpleName());
                errorMsgBuilder.append(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                errorMsgBuilder.append(getErrorCode(exception));
                androidx.work.impl.workers.a_2.D("", "",
                        StringDecryptor.decrypt("", ""),
                        errorMsgBuilder, tag);
                errorMsgBuilder.append(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                errorMsgBuilder.append(exception.toString());
                Throwable cause = exception.getCause();
                if (cause != null) {
                    errorMsgBuilder.append(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    errorMsgBuilder.append(cause.toString());
                }
            } else {
                errorMsgBuilder.append(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                // A new Throwable records the stack at this point, which shows where reportError
                // was called from.
                errorMsgBuilder.append(Log.getStackTraceString(new Throwable()));
            }

            if (!TextUtils.isEmpty(errorMsg)) {
                androidx.work.impl.workers.a_2.D("", "",
                        StringDecryptor.decrypt("", ""),
                        errorMsgBuilder, errorMsg);
            }
        }

        // Arguments are matched by position. startTimeLength fills startTime, firstFrameTimeLength
        // fills endTime, resTimeLength fills resTimeLength, the exception code fills totalTs, and
        // errorType fills errType. A null exception gives code -1 even on success.
        postReport(tag, success, startTimeLength, firstFrameTimeLength, 0, 0, resTimeLength, 0, errorMsgBuilder.toString(), 0, 0, "", "", 0, 0, 0, 0, getErrorCode(exception), errorType);
    }


    /**
     * Posts the report task; failed reports are delayed by 500 ms.
     */
    public static void postReport(String tag, boolean success, long startTime, long endTime, long flvDownloadSpeed, long tsPullLapseTime, long resTimeLength, long firstFrameTimeLength, String log,
                                  int millisecond,
                                  int flvPullType, String status, String outNetworkType, int i, long startTimeLength, long flvFileSize, long bufferLength, int totalTs, int errType) {

        // A successful report is posted with no delay, and a failed one waits 500 ms.
        long delay = 0;
        if (!success) {
            delay = 500;
        }

        // The task's constructor takes the values in a different order from this method's
        // parameters, so a new field must be placed by name rather than by position. The fixed 1
        // is passed in the slot after bufferLength.
        ThreadHandlers.postDelayedToSecond(delay, new QosReportTask(tag, success, log, flvDownloadSpeed, tsPullLapseTime,
                resTimeLength, firstFrameTimeLength, bufferLength, 1, totalTs, errType, startTime, endTime, millisecond,
                flvPullType, status, outNetworkType, i, startTimeLength, flvFileSize));

    }

    /**
     * True only when the int from a_2.a equals 1 and the current account's bindInfo passes
     * AppHelper.isValid. The && means the account is read only when the first test is true.
     */
    public static boolean isUserReady() {
        boolean initialized = LevelUtils.initialized;
        String keyHeader = AppConfig.keyHeaderName;
        String key = com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        boolean state = androidx.work.impl.workers.a_2.a(0, "", "",
                StringDecryptor.decrypt("", ""), key) == 1;
        return state && AppHelper.isValid(AccountManager2.instance.getCurrentAccount().bindInfo);
    }
}
