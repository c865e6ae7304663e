/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each crash into
 * a text report that is written to a crash file and a log file, then decides whether the earlier
 * handler or the host ends the process. init must run first. It records the start time, may exit
 * on a version mismatch or throw when a required asset cannot be opened, starts a background task,
 * and swaps in this handler while keeping the earlier one in defaultHandler. The static host
 * (CrashEnvironment) must be assigned before that, because almost every method reads device,
 * process and app data from it. Report text comes from buildCrashHeader plus the throwable chain,
 * and buildCrashParams gives the same fields as a map. Static caches (androidId, sqliteVersion,
 * the two directory paths and stackTrace) are filled lazily and shared by all calls.
 */
package com.app.base.crash;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Debug;
import android.os.Handler;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.appmultilibrary.utils.APPUtils;
import com.app.base.crash.util.debug.FileLogger;
import com.app.base.crash.util.system.SystemConstants;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.MainThreads;
import com.zalrolin.web2app.utils.FileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;

import app.signature.SignatureUtils;
import storage.StorageInfo;
import storage.StorageUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * One instance lives in the static instance field. primaryProcess marks the instance that may
 * write detailed logs, send feedback and end the process. killProcess and crashCallback are the
 * only other per-instance settings; everything else is static and shared.
 */
public final class CrashHandler2 implements Thread.UncaughtExceptionHandler {
    /**
     * Holds the handler that was installed before init replaced it. uncaughtException passes the
     * crash back to it when the report is not marked handled, so the platform's own crash path
     * still runs in that case.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Set only by getInstance, and only after host is found non-null. uncaughtException calls
     * getInstance again, so host must still be set when a crash arrives.
     */
    public static CrashHandler2 instance;
    /**
     * Starts empty and is set in init to MediaUtils.getVersionName(). The catch block in init
     * resets it to an empty string.
     */
    public static String deviceId;
    /**
     * Starts empty and init sets it to MediaUtils.getVersionName(), the same value deviceId gets.
     * Besides the report header, it becomes part of the crash file name and the log file name
     * built in uncaughtException.
     */
    public static String userId;
    /**
     * Start time passed to init. Both report builders print System.currentTimeMillis() minus this
     * value, e.g. a start of 1000000 and a current time of 1045000 gives 45000 ms. If init never
     * ran, the field stays 0 and the printed value is the full epoch time.
     */
    public static long appStartTime;
    /**
     * Must be assigned before getInstance, init or any report method runs. getInstance and getHost
     * throw a RuntimeException when it is null, while the other methods dereference it directly
     * and would fail with a NullPointerException.
     */
    public static CrashEnvironment host;
    /**
     * Value that tagName receives at the start of the one-time setup in init. If that setup
     * throws, the catch replaces tagName with an empty string.
     */
    public static final String initialTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Name of the scratch file in the internal cache directory. runShellCommand deletes it, lets
     * the command write to it, reads it back and then deletes it again.
     */
    public static final String procFileName = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Guards the one-time setup block in init. A second init call repeats the version and asset
     * checks, but it does not reinstall the handler or reset the identifiers.
     */
    public static boolean initialized = false;
    /**
     * null means not loaded yet. loadAndroidId fills it from the host and stores an empty string
     * if that throws, so the host is asked again only while the value stays null.
     */
    public static String androidId = null;
    /**
     * Copy of ApplicationInfo.flags taken in init. Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, which
     * both report builders print and uncaughtException tests. The value stays 0 when no
     * ApplicationInfo is available.
     */
    public static int appFlags = 0;
    // Hash of the last handled crash
    public static String stackTrace = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Each flag is set together with its cached path the first time the matching getter runs.
     * Because of that, a later change in host.getFileSavePath() is not seen by either getter.
     */
    public static boolean crashPathResolved = false;
    public static boolean logPathResolved = false;
    public static String cachedPath = null;
    public static String cachedLogPath = null;
    /**
     * Channel tag printed in the report. init sets it to initialTag before the background task
     * starts, and the catch in init sets it to an empty string.
     */
    public static String tagName = null;
    /**
     * Starts empty and is read from host.getCountryCode() during init. Both report builders
     * include it unchanged, so it stays empty if init never reaches that line.
     */
    public static String countryCode = "";
    /**
     * null until loadSqliteVersion first succeeds or fails. After a Throwable it holds decoded
     * fallback text, so the host is queried again only while it is still null.
     */
    public static String sqliteVersion = null;
    /**
     * 600000 ms, or 10 minutes. uncaughtException sends a feedback report only when more than this
     * has passed since host.getLastCrashFeedbackTime().
     */
    public static final int feedbackInterval = 10*60*1000;
    /**
     * getInstance sets this to true. When it is false, uncaughtException skips detailed logging,
     * database cleanup, feedback and the final delegation or kill.
     */
    public boolean primaryProcess;
    /** Whether a handled crash ends the process; cleared while a caught error is only reported (LetterChatInterfaceImpl.onError). */
    public boolean killProcess = true;
    /**
     * Optional listener. When set, it receives the hash, the throwable, the report text, the extra
     * info, the crash file and the saved flag after the crash file attempt and before the log file
     * is written.
     */
    public MyCrashHandler$IHandlerCrashCallBack crashCallback;

    /**
     * Returns the number of entries in the directory at the decoded path. It returns 0 when that
     * path does not exist, -2 when it is a plain file, and -1 when anything throws, including a
     * NullPointerException from a null listFiles result. The value is printed in the report, so
     * these negative values tell the cases apart.
     */
    public static int getCrashFileCount() {
        try {
            File file = new File(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (!file.exists()) {
                return 0;
            } else {
                return !file.isDirectory() ? -2 : file.listFiles().length;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Starts two processes through runShellCommand only when checkCallingOrSelfPermission returns
     * 0 (PackageManager.PERMISSION_GRANTED) for the decoded permission. It joins the two outputs
     * after decoded labels. Without the permission it returns one decoded text and starts no
     * process. uncaughtException calls it only for throwables that CrashFilter.isIgnorableCrash
     * accepts.
     */
    public static String getProcessInfo() {
        if (host.getContext().getApplicationContext()
                .checkCallingOrSelfPermission(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0) {
            String firstOutput = runShellCommand(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String secondOutput = runShellCommand(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + firstOutput
                    + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + secondOutput;
        }
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Checked accessor used by init. Unlike a direct read of host, it fails with a
     * RuntimeException that carries a decoded message when init runs before host has been
     * assigned.
     */
    public static CrashEnvironment getHost() {
        CrashEnvironment environment = host;
        if (environment == null) {
            throw new RuntimeException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        return environment;
    }

    /**
     * Builds the plain-text header of a crash report by appending fields in a set order, with
     * separators added by AnchorSubJsonUtils.appendPart. buildCrashParams collects the same kinds
     * of fields into a map, so a field added here usually belongs there too. It calls
     * loadAndroidId and loadSqliteVersion first, so both caches are filled before they are
     * appended.
     */
    public static String buildCrashHeader() {
        // The score ranges from 0 to 2, with one point each for host.isMobileRoot() and
        // host.checkRoot(). For example, isMobileRoot false and checkRoot true gives 1.
        int rootScore = host.isMobileRoot() ? 1 : 0;
        if (host.checkRoot()) {
            rootScore++;
        }

        Context applicationContext = host.getContext().getApplicationContext();
        // The storage field becomes free bytes, a separator, then total bytes. When StorageUtil
        // returns null, the field is an empty string, but the separator after it is still appended
        // later.
        StorageInfo storageInfo = StorageUtil.getStorageInfo();
        String storage;
        if (storageInfo != null) {
            StringBuilder storageBuilder = new StringBuilder();
            storageBuilder.append(storageInfo.freeBytes);
            AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), storageBuilder);
            storage = storageBuilder.append(storageInfo.totalBytes).toString();
        } else {
            storage = "";
        }

        // Both loaders return at once after their first run, so only the first report in a process
        // pays for the host queries.
        loadAndroidId();
        loadSqliteVersion();
        StringBuilder builder = new StringBuilder(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(userId);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(deviceId);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(String.valueOf(appFlags));
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        // Prints true when FLAG_DEBUGGABLE is set. For example, flags 0x3 gives 3 & 2 = 2, so
        // true, and flags 0x1 gives 0, so false.
        builder.append(String.valueOf((appFlags & 2) != 0));
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        // androidId fills two consecutive fields here, and buildCrashParams also stores it under
        // two keys.
        builder.append(androidId);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(androidId);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        // System properties, each with its fallback value
        String propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Only a null result selects the paired fallback. An empty string returned by
        // APPUtils.getSystemProperty is appended as it is.
        String property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        builder.append(property != null ? property : fallback);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        // Unlike the blocks above, the last property has no appendPart after it. The decoded text
        // on the next line directly precedes the language code.
        builder.append(property != null ? property : fallback);

        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Locale.getDefault().getLanguage() gives a lowercase language code such as en, taken from
        // the default locale at crash time.
        builder.append(Locale.getDefault().getLanguage());
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(tagName);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(countryCode);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        // The host values below are converted with StringBuilder.append, so a null result shows up
        // as the text null in the header.
        builder.append(host.getRomInfo());
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(host.getLiveUid());
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(host.GetActivityNumber());
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(host.GetForegroundActName());
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(host.getActivityCallSequenceInfo());
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The memory snapshot and the crash-file count are taken at the moment the header is
        // built, which in uncaughtException is after old crash files have been pruned.
        builder.append(getMemoryInfo());
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(getCrashFileCount());
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Milliseconds since the startTime given to init. See appStartTime for a worked value.
        builder.append(System.currentTimeMillis() - appStartTime);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(host.getCurrentLaucherName(applicationContext));
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // rootScore is printed as a single digit from 0 to 2.
        builder.append(Integer.toString(rootScore));
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(storage);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(host.getProcName());
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Wall-clock time of the report in epoch milliseconds. It is read separately from the
        // formatted time used in the file names.
        builder.append(System.currentTimeMillis());
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(Integer.toString(host.getDataVersionInt()));
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(sqliteVersion);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(SystemConstants.DEFAULT_MODE);
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Both values after the decoded labels are the literal digit 0; this method does not
        // compute them.
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0"
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0");
        new SignatureUtils();
        // Signatures are read for this app's package name. Only a result of exactly two entries
        // adds a line, and that line holds the second entry. A null result, or one with any other
        // length, leaves the header ending at the previous field.
        String[] signatures = SignatureUtils.getSignatures(applicationContext.getPackageName());
        if (signatures != null && signatures.length == 2) {
            builder.append("\n" + signatures[1]);
        }
        return builder.toString();
    }

    /**
     * Map form of the crash header. Each field is stored under its own decoded key instead of
     * being joined into text, and values are stored as strings. HashMap keeps no order, so field
     * order has no meaning here. If two fields are written under equal keys, only the later value
     * remains.
     */
    public static HashMap buildCrashParams() {
        HashMap map = new HashMap<>();
        // Same 0 to 2 root score as in buildCrashHeader.
        int rootScore = host.isMobileRoot() ? 1 : 0;
        if (host.checkRoot()) {
            rootScore++;
        }

        Context applicationContext = host.getContext().getApplicationContext();
        StorageInfo storageInfo = StorageUtil.getStorageInfo();
        String storage;
        if (storageInfo != null) {
            StringBuilder storageBuilder = new StringBuilder();
            storageBuilder.append(storageInfo.freeBytes);
            AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), storageBuilder);
            storage = storageBuilder.append(storageInfo.totalBytes).toString();
        } else {
            storage = "";
        }

        loadAndroidId();
        loadSqliteVersion();
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Each putBuilt call gets a fresh StringBuilder, so no text carries over from one field to
        // the next.
        AnchorSubJsonUtils.putBuilt(new StringBuilder(), userId, "", map, key);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putBuilt(new StringBuilder(), deviceId, "", map, key);
        // Prefixing with an empty string turns numbers into String and turns a null host result
        // into the text null.
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + String.valueOf(appFlags));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf((appFlags & 2) != 0));
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putBuilt(new StringBuilder(), androidId, "", map, key);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putBuilt(new StringBuilder(), androidId, "", map, key);

        // System properties, each with its fallback value
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String property = APPUtils.getSystemProperty(propertyName);
        // concat with an empty string returns the same text, so the stored value equals the
        // property or, only when the property is null, its fallback.
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, property != null ? property : fallback);

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        propertyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        fallback = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        property = APPUtils.getSystemProperty(propertyName);
        map.put(key, (property != null ? property : fallback).concat(""));

        // The language code, like the other host values below, is stored as a string by prefixing
        // with an empty string.
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + Locale.getDefault().getLanguage());
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putBuilt(new StringBuilder(), tagName, "", map, key);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putBuilt(new StringBuilder(), countryCode, "", map, key);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + host.getRomInfo());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + host.getLiveUid());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + host.GetActivityNumber());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + host.GetForegroundActName());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + host.getActivityCallSequenceInfo());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + getMemoryInfo());
        // The crash-file count keeps the negative codes described at getCrashFileCount, so -1 and
        // -2 can appear as values here.
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + getCrashFileCount());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                android.support.v4.media.a_2.n(new StringBuilder(), System.currentTimeMillis() - appStartTime, ""));
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + host.getCurrentLaucherName(applicationContext));
        // rootScore is stored as one digit from 0 to 2.
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + Integer.toString(rootScore));
        AnchorSubJsonUtils.putConcatValue(storage, "",
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + host.getProcName());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + System.currentTimeMillis());
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + Integer.toString(host.getDataVersionInt()));
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putBuilt(new StringBuilder(), sqliteVersion, "", map, key);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), SystemConstants.DEFAULT_MODE, "", map, key);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0"
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "0");
        new SignatureUtils();
        // As in the header, a signature value is added only when exactly two entries come back,
        // and the second one is used.
        String[] signatures = SignatureUtils.getSignatures(applicationContext.getPackageName());
        if (signatures != null && signatures.length == 2) {
            AnchorSubJsonUtils.putConcatValue(signatures[1], "",
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        }

        return map;
    }

    /**
     * Lazily creates the single handler under the class lock. The host check happens before the
     * new object is stored, so a failed call leaves instance null, and a later call made after
     * host is set succeeds.
     */
    public static synchronized CrashHandler2 getInstance() {
        if (instance == null) {
            CrashHandler2 handler = new CrashHandler2();
            handler.primaryProcess = true;
            if (null == host) {
                throw new RuntimeException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            instance = handler;
        }

        return instance;
    }

    // Called by the background init task once the channel id (tagName) is read from the host:
    // the other host values of the crash header are loaded there too, off the crashing thread.
    public static void onChannelIdReady() {
        // Both loaders skip their work once their cache is non-null. Calling this early therefore
        // moves the host queries off the crash path, and calling it again does not repeat them.
        loadAndroidId();
        loadSqliteVersion();
    }

    /**
     * Computes host.getFileSavePath() plus a decoded subpath on the first call and returns the
     * cached string afterwards. uncaughtException calls this several times per crash and relies on
     * each call naming the same directory.
     */
    public static String getCrashDirPath() {
        if (!crashPathResolved) {
            cachedPath = host.getFileSavePath() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            crashPathResolved = true;
        }

        return cachedPath;
    }

    /**
     * Cached like the crash directory but with its own decoded subpath. uncaughtException appends
     * the time directly to this string to form each log file name.
     */
    public static String getLogDirPath() {
        if (!logPathResolved) {
            cachedLogPath = host.getFileSavePath() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            logPathResolved = true;
        }

        return cachedLogPath;
    }

    /**
     * Builds one line from a single snapshot, with each value after its decoded label. It includes
     * total and swappable PSS and the Dalvik, native and other PSS from Debug.MemoryInfo, all in
     * kB. Then come free, total and max Java heap from Runtime, and native heap size, free and
     * allocated from Debug, all in bytes.
     */
    public static String getMemoryInfo() {
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);
        return new StringBuffer().append(memoryInfo.getTotalPss())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(memoryInfo.getTotalSwappablePss())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(memoryInfo.dalvikPss)
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(memoryInfo.nativePss)
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(memoryInfo.otherPss)
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(Runtime.getRuntime().freeMemory())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(Runtime.getRuntime().totalMemory())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(Runtime.getRuntime().maxMemory())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(Debug.getNativeHeapSize())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(Debug.getNativeHeapFreeSize())
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(Debug.getNativeHeapAllocatedSize())
                .toString();
    }

    /**
     * Queries the host only while androidId is null. Any exception stores an empty string, which
     * also stops further attempts because the field is then no longer null.
     */
    public static void loadAndroidId() {
        try {
            if (androidId == null) {
                CrashEnvironment environment = host;
                androidId = environment.getAndroidID(environment.getContext());
            }
        } catch (Exception e) {
            androidId = "";
        }

    }

    /**
     * Catches Throwable rather than Exception, so even an Error from the host's database query
     * becomes the decoded fallback and is cached. A null returned by the host leaves the field
     * null, so the query is tried again on the next call.
     */
    public static void loadSqliteVersion() {
        if (sqliteVersion == null) {
            try {
                sqliteVersion = host.getSQLiteDatabaseVersion();
            } catch (Throwable e) {
                sqliteVersion = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }

    }

    // Runs a command that writes into a temporary file and returns its last lines
    public static String runShellCommand(String command) {
        StringBuilder builder = new StringBuilder();
        ArrayList<String> lines = new ArrayList<>();

        try {
            // The old output file is removed first, so that output from an earlier run is not read
            // back when the deletion succeeds.
            File cacheDir = FileUtils.getInternalCacheDir();
            File outputFile = new File(cacheDir, procFileName);
            if (outputFile.exists()) {
                outputFile.delete();
            }

            try {
                // The command line is a decoded prefix, the given command, a decoded infix and the
                // output file's absolute path. It is passed to Runtime.exec as one string, which
                // splits it on whitespace. waitFor blocks until the process exits, so the file is
                // complete before reading starts. An IOException from exec is swallowed.
                Process process = Runtime.getRuntime().exec(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + command + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + outputFile.getAbsolutePath());
                process.waitFor();
                process.destroy();
            } catch (IOException e) {
            }

            // If the output file does not exist, FileReader throws here and the outer catch
            // returns the empty builder.
            BufferedReader reader = new BufferedReader(new FileReader(outputFile));

            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    reader.close();
                    outputFile.delete();
                    Iterator<String> iterator = lines.iterator();

                    // Each kept line is written with a leading tab and a trailing newline, which
                    // indents it under its label in the report.
                    while (iterator.hasNext()) {
                        builder.append("\t" + iterator.next() + "\n");
                    }
                    break;
                }

                if (lines.size() > 300) {
                    lines.remove(0);
                }

                lines.add(line);
            }
        } catch (Throwable e) {
        }
        // Any failure ends the read and returns what was built so far. That is empty unless the
        // read loop reached its end.
        return builder.toString();
    }

    /**
     * Lists the names in dirPath that the MyCrashHandler$3 filter accepts for nameFilter, sorts
     * them with MyCrashHandler$4, and turns each into a File under dirPath. It returns null
     * instead of an empty array when the directory is missing or unreadable or has no match, so
     * callers must check for null.
     */
    public final File[] listCrashFiles(String dirPath, String nameFilter) {
        File dir = new File(dirPath);
        if (dir.exists()) {
            String[] names = dir.list(new MyCrashHandler$3(this, nameFilter));
            if (names != null && names.length != 0) {
                Arrays.sort(names, new MyCrashHandler$4(this));
                File[] files = new File[names.length];

                for (int index = 0; index < names.length; index++) {
                    StringBuilder builder = new StringBuilder();
                    String prefix;
                    // The character obtained for dirPath is compared with File.separatorChar, and
                    // a separator is appended only when they differ, which avoids a doubled
                    // separator. Otherwise File.separator alone becomes the prefix.
                    if (dirPath != null && dirPath.length() > 0) {
                        char lastChar = android.support.v4.media.a_2.a(1, dirPath);
                        char separatorChar = File.separatorChar;
                        prefix = lastChar != separatorChar ? dirPath + separatorChar : dirPath;
                    } else {
                        prefix = File.separator;
                    }
                    String path = builder.append(prefix).append(names[index]).toString();
                    files[index] = new File(path);
                }

                return files;
            }
        }
        return null;
    }

    /**
     * Runs at app start, before any crash can be handled. It stores startTime, then runs
     * environment checks that can end or fail startup, and then, once per process, sets the
     * identifiers and installs this object as the default uncaught-exception handler.
     */
    public final void init(Context context, long startTime) {
        appStartTime = startTime;
        String vipAssert = CrashFilter.vipAssert;
        int versionCode = getHost().getVersionCode(context);
        int buildVersionCode = getHost().getVERSION_CODE();
        // Exit when the installed version does not match the built one
        if (buildVersionCode != versionCode) {
            StringDecoder.decode(AnchorSubJsonUtils.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // AppAopHelper.onAppExit is called before System.exit(-1), so its hook runs while the
            // process is still alive. Nothing after this branch executes.
            AppAopHelper.onAppExit();
            System.exit(-1);
        } else {
            // This runs only when getResources() returns null. If the APK at sourceDir is gone but
            // the path that CrashFilter.normalizeMessage derives from it exists, the process
            // exits. Any exception here is printed and startup continues.
            if (context.getResources() == null) {
                try {
                    String sourceDir = context.getApplicationInfo().sourceDir;
                    if (!new File(sourceDir).exists()) {
                        String path = CrashFilter.normalizeMessage(sourceDir);
                        if (new File(path).exists()) {
                            System.exit(-1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String assetName = CrashFilter.vipAssert;
            // When CrashFilter.vipAssert names an asset, that asset must open through
            // ResourceManager's AssetManager. If it does not, openFd is tried only to learn
            // whether a descriptor exists. Startup then fails with a RuntimeException whose
            // message ends in true or false and whose cause is the original error.
            if (!TextUtils.isEmpty(assetName)) {
                AssetManager manager = null;
                try {
                    manager = ResourceManager.getInstance().getAssets();
                    InputStream stream = manager.open(assetName);
                    if (stream != null) {
                        stream.close();
                    }
                } catch (Exception e) {
                    // If getAssets itself threw, manager is still null. The openFd attempt then
                    // lands in the ignored catch and the message ends in false.
                    boolean descriptorFound = false;
                    try {
                        AssetFileDescriptor descriptor = manager.openFd(assetName);
                        if (descriptor != null) {
                            descriptor.close();
                            descriptorFound = true;
                        }
                    } catch (Exception ignored) {
                    }
                    throw new RuntimeException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + descriptorFound, e);
                }
            }
        }

        if (!initialized) {
            initialized = true;
            // The identifiers are reset at the start of the block, so a failure later in setup
            // still leaves them as empty strings instead of null.
            deviceId = "";
            userId = "";
            appFlags = 0;

            try {
                // tagName is set before the background task starts, so a crash during setup
                // reports initialTag rather than null.
                tagName = initialTag;
                MyCrashHandler$1 initTask = new MyCrashHandler$1(this);
                Handler mainHandler = MainThreads.mainHandler;
                // The init task runs through BackgroundTasks, so init does not wait for it. The
                // default handler is captured right before it is replaced, so defaultHandler holds
                // whatever was installed at that moment.
                BackgroundTasks.executeTask(initTask);
                defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                // From here on, this object receives uncaught exceptions, even if a later line in
                // this block throws and the catch clears the identifiers.
                Thread.setDefaultUncaughtExceptionHandler(this);
                userId = MediaUtils.getVersionName();
                deviceId = MediaUtils.getVersionName();
                countryCode = host.getCountryCode();
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // appFlags stays 0 when no ApplicationInfo is returned, and the reports then show
                // the app as not debuggable.
                if (applicationInfo != null) {
                    appFlags = applicationInfo.flags;
                }
            } catch (Exception e) {
                // On any failure the three identifiers are cleared, but the handler installed
                // above stays in place.
                deviceId = "";
                userId = "";
                tagName = "";
            }
        }

    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        boolean handled = true;
        StringDecoder.decode(AnchorSubJsonUtils.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        host.getCrashKey();
        // Detailed FileLogger output is written only for a non-null thread and throwable, in the
        // UI process, on the primary instance. The steps after this block run for every crash.
        if (thread != null && e != null && host.IsUIProcess() && this.primaryProcess) {
            try {
                String hash;
                try {
                    // If hashing fails, decoded fallback text is used, so the log line is still
                    // written.
                    hash = CrashSignature.crashHash(e);
                } catch (Exception ex) {
                    hash = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }

                FileLogger.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + thread.toString()
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.getMessage()
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hash
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Each pass logs the full printStackTrace of one link in the cause chain.
                // printStackTrace already includes the Caused by sections, so for A caused by B,
                // B's frames appear inside A's trace and again on their own.
                for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    PrintWriter writer = new PrintWriter(stream);
                    cause.printStackTrace(writer);
                    writer.flush();
                    String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    byte[] bytes = stream.toByteArray();
                    FileLogger.log(tag, new String(bytes));
                }
            } catch (Throwable ignored) {
            }

            // This closing line with the thread's toString is written outside the try, so it is
            // attempted even when the logging above failed.
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            builder.append(thread.toString());
            FileLogger.log(tag, builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).toString());
        }

        // The crash time is saved before any file work, so it is recorded even if later steps
        // fail.
        host.saveRecentCrashTime(System.currentTimeMillis());

        // Extra diagnostics: process output for some crashes, all thread stacks for timeouts
        String extraInfo;
        try {
            String vipAssert = CrashFilter.vipAssert;
            // All thread stacks are dumped only for a TimeoutException whose non-empty message
            // contains the decoded marker. Other throwables get getProcessInfo output when
            // CrashFilter.isIgnorableCrash accepts them, and null otherwise.
            if (!(e instanceof TimeoutException) || TextUtils.isEmpty(e.getMessage()) || !e.getMessage()
                    .contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                if (CrashFilter.isIgnorableCrash(e)) {
                    extraInfo = getProcessInfo();
                } else {
                    extraInfo = null;
                }
            } else {
                Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
                // StringBuilder.append of a null String writes the four letters null, so the dump
                // text starts with that word and a newline before the thread entries.
                extraInfo = new StringBuilder().append((String) null).append("\n").toString();
                try {
                    // Each thread adds its toString line, followed by one tab-indented line per
                    // stack frame. A failure while iterating keeps what was built so far.
                    for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                        extraInfo = extraInfo + entry.getKey().toString() + "\n";
                        StackTraceElement[] elements = entry.getValue();
                        int length = elements.length;
                        for (int index = 0; index < length; index++) {
                            extraInfo = extraInfo + "\t" + elements[index].toString() + "\n";
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ex) {
            // Any failure while choosing the extra info drops it entirely, and the report is
            // written without that section.
            extraInfo = null;
        }

        String report = "";
        File crashFile = null;
        boolean saved = false;
        try {
            // getInstance throws when host is null. The catch below turns that into an unsaved
            // report with an empty report string.
            getInstance().getClass();
            File[] files = listCrashFiles(getCrashDirPath(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Keep only the newest crash files
            if (files != null && files.length >= 5) {
                Arrays.sort(files, new MyCrashHandler$2(this));
                // With 7 matching files, excess is 2, so the first two files in MyCrashHandler$2
                // order are deleted and 5 remain before the new file is added. With exactly 5
                // files, none are deleted.
                int excess = files.length - 5;
                for (int index = 0; index < excess; index++) {
                    files[index].delete();
                }
            }

            try {
                // The hash goes into the static stackTrace field because the callback, the log
                // file name and the feedback check below all read it.
                stackTrace = CrashSignature.crashHash(e);
            } catch (Exception ex) {
                stackTrace = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            String pattern = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // SimpleDateFormat with a decoded pattern and the default locale formats the current
            // time for the crash file name.
            String time = new SimpleDateFormat(pattern).format(new Date());
            String crashDir = getCrashDirPath();
            // crashFile first points at the directory so that it can be created. If a later step
            // throws, the callback receives this directory File instead of a report file.
            crashFile = new File(crashDir);

            if (!crashFile.exists()) {
                crashFile.mkdirs();
            }

            // The file name joins the directory, userId, the formatted time and the hash with
            // decoded separators and a decoded suffix. The same userId, time and hash give the
            // same name, and FileWriter then truncates the earlier file.
            String crashPath = getCrashDirPath() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + userId + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + time
                    + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + stackTrace
                    + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            crashFile = new File(crashPath);

            Writer writer = new FileWriter(crashFile);
            // report mirrors what is written to the file, so the callback, the log file and the
            // feedback get the same text. The header is built only now, after the directory exists
            // and old files are pruned.
            report = buildCrashHeader();
            report = report + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String localizedMessage = e.getLocalizedMessage();
            // A null localized message is left out, and only the decoded texts around it are
            // written.
            if (localizedMessage != null) {
                report = report + localizedMessage;
            }

            report = report + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            writer.write(report);
            PrintWriter printWriter = new PrintWriter(writer);
            // Each cause's trace goes both to the crash file through printWriter and into report
            // through a separate byte buffer. report gets an extra newline after each trace.
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                cause.printStackTrace(printWriter);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                PrintWriter streamWriter = new PrintWriter(stream);
                cause.printStackTrace(streamWriter);
                streamWriter.flush();
                byte[] bytes = stream.toByteArray();
                report = report + new String(bytes);
                report = report + "\n";
            }

            writer.write(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            report = report + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The hash line ends with two newlines in both the file and report, which sets it
            // apart from the optional extra section.
            writer.write(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + stackTrace + "\n\n");
            report = report + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + stackTrace + "\n\n";
            // The extra section is written only when extraInfo is non-empty, so a null from the
            // diagnostics step adds nothing.
            if (!TextUtils.isEmpty(extraInfo)) {
                String extra = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + extraInfo;
                report = report + extra;
                writer.write(extra);
            }

            // Closing printWriter flushes it and closes the FileWriter underneath, so the
            // writer.close() that follows has nothing left to do. saved becomes true only when
            // every earlier step finished.
            printWriter.close();
            writer.close();
            saved = true;
        } catch (Exception ex) {
            // On failure, saved stays false and report holds whatever had been appended before the
            // exception.
            ex.printStackTrace();
        }

        MyCrashHandler$IHandlerCrashCallBack callback = this.crashCallback;
        if (callback != null) {
            // The callback runs before the log file is written. It gets crashFile as null, as the
            // directory or as the report file, depending on how far the try got.
            callback.handlerCrash(stackTrace, e, report, extraInfo, crashFile, saved);
        }

        String logSuffix = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String pattern = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The time is formatted again here, so it can differ from the crash file's time by the
        // time spent writing that file.
        String time = new SimpleDateFormat(pattern).format(new Date());
        String logDir = getLogDirPath();
        File logDirFile = new File(logDir);
        if (!logDirFile.exists()) {
            logDirFile.mkdirs();
        }

        // The log path is the log directory string followed directly by the time, then decoded
        // text, the decoded suffix, userId and the hash, with appendPart separators. It ends with
        // a decoded extension.
        StringBuilder builder = new StringBuilder();
        builder.append(getLogDirPath());
        builder.append(time);
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(logSuffix);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(userId);
        AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        String logPath = builder.append(stackTrace)
                .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
        File logFile = new File(logPath);
        File parentFile = logFile.getParentFile();
        // Remove the oldest log when there are too many
        if (parentFile != null && parentFile.canWrite()) {
            // Only one file is removed per crash. When the folder holds more than 10 entries, the
            // one with the smallest lastModified is deleted, e.g. 11 entries leave 10 before the
            // new log is written. On a tie the earlier entry in listFiles order stays the choice,
            // since only a strictly smaller time replaces it.
            File[] files = parentFile.listFiles();
            if (files.length > 10) {
                File oldest = files[0];
                long lastModified = oldest.lastModified();

                for (int index = 1; index < files.length; index++) {
                    if (files[index].lastModified() < lastModified) {
                        lastModified = files[index].lastModified();
                        oldest = files[index];
                    }
                }

                oldest.delete();
            }
        }

        Writer logWriter = null;
        try {
            // The log file gets exactly the in-memory report, which may be partial if the crash
            // file step failed. An IOException is printed and the writer is closed if it was
            // opened.
            logWriter = new FileWriter(logFile);
            logWriter.write(report);
            logWriter.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            if (logWriter != null) {
                try {
                    logWriter.close();
                } catch (Exception ignored) {
                }
            }
        }

        if (this.primaryProcess) {
            // Database cleanup through the host happens only on the primary instance, after both
            // files have been written.
            host.clearDbFiles();
        }

        if ((appFlags & 2) != 0) {
            StringDecoder.decode(AnchorSubJsonUtils.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
        }

        // For a non-debuggable app on the primary instance, androidId is loaded here if it is
        // still null.
        if ((appFlags & 2) == 0 && this.primaryProcess) {
            loadAndroidId();
        }

        if (this.primaryProcess) {
            // Feedback is considered unless stackTrace is non-empty and equal to the decoded
            // value. In that equal case handled stays true and nothing is uploaded.
            if (TextUtils.isEmpty(stackTrace) || !StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")).equals(stackTrace)) {
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    // With the last feedback at time T, a crash at T+300000 ms gives a difference
                    // of 300000, which is not above 600000, so handled turns false. A crash at
                    // T+660000 sends the feedback and stores the new time.
                    if (currentTimeMillis - host.getLastCrashFeedbackTime() > feedbackInterval) {
                        CrashEnvironment environment = host;
                        boolean feedbackSent = environment.onCrashFeedback(environment.getContext().getApplicationContext(), report, stackTrace);
                        // The time is stored after onCrashFeedback returns, whatever it returns,
                        // so a false result still starts a new 10-minute window. A thrown
                        // exception skips this line.
                        host.setLastCrashFeedbackTime(currentTimeMillis);
                        handled = feedbackSent;
                    } else {
                        handled = false;
                    }
                } catch (Exception ex) {
                    handled = false;
                }
            }
        } else {
            // For a non-primary instance, the last block is skipped too, so the method returns
            // without delegating or killing.
            handled = false;
        }

        // host.onFinishReport runs first. An unhandled crash goes to the saved default handler,
        // which is skipped when there is none or when thread is null. A handled crash kills the
        // process through the host only when killProcess is set; otherwise the method just
        // returns.
        if (this.primaryProcess) {
            host.onFinishReport();
            if (!handled) {
                Thread.UncaughtExceptionHandler previous = defaultHandler;
                if (previous != null && thread != null) {
                    previous.uncaughtException(thread, e);
                }
            } else if (killProcess) {
                host.killMyself();
            }
        }
    }
}
