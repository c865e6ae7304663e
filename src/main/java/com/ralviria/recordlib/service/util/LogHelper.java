/*
 * Buffers log lines in memory and writes them through java.util.logging to rotating files in the
 * directory chosen by getLogDir. logInfo, logDebug and logWarn build an entry from tag and message
 * and hand it to a task on the shared executor; appendToQueue adds entries to pendingLogs,
 * openLogFile creates the file handler, and flushQueue drains the queue into the logger. These
 * three synchronize on the singleton, so the queue and logger change under one lock. A file is
 * opened only while CrashState.crashing is set, and lines wait in the capped queue until then.
 */
package com.ralviria.recordlib.service.util;

import android.content.Context;
import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashState;
import com.app.live.StringDecryptor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.app.live.Strings;
import app.AppGlobals;

public final class LogHelper {
    public static SimpleDateFormat dateFormat;
    public static File logDir;
    public static final String loggerName = Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String logFileName = Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final LogHelper INSTANCE;
    /**
     * Both stay null until openLogFile succeeds; flushQueue writes nothing while logger is null.
     */
    public FileHandler fileHandler;
    public Logger logger;
    public long timestamp;
    /**
     * Entries capped in appendToQueue and cleared after each flush that reaches a logger.
     */
    public ArrayList pendingLogs;

    static {
        Strings.join(BeamDataUtils.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        LogHelper helper = new LogHelper();
        helper.fileHandler = null;
        helper.logger = null;
        helper.timestamp = 0L;
        helper.pendingLogs = new ArrayList<>();
        INSTANCE = helper;
    }

    public static void appendToQueue(LogHelper helper, String entry) {
        synchronized (helper) {
            // The size check comes before the add, so the queue can reach 501 entries; later
            // entries and empty or null ones are dropped. Each kept line gets a separator and the
            // current time in milliseconds appended.
            if (helper.pendingLogs.size() <= 500 && !TextUtils.isEmpty(entry)) {
                String line = entry + Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + System.currentTimeMillis();
                Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                helper.pendingLogs.add(line);
            }
        }
    }

    public static void openLogFile(LogHelper helper) {
        synchronized (helper) {
            // Runs only while CrashState.crashing is set and no logger exists yet, so a call after
            // a successful open does nothing.
            if (CrashState.crashing && helper.logger == null) {
                try {
                    if (!getLogFile().exists() && getLogFile().mkdirs()) {
                        System.err.println(Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                    LogHelper$OpLogFormatter formatter = new LogHelper$OpLogFormatter();
                    String suffix = Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // Rotates across 8 files of up to 1048576 bytes (1 MiB) each and appends to
                    // existing files instead of truncating them.
                    helper.fileHandler = new FileHandler(getLogFile().getAbsolutePath() + suffix, 1048576, 8, true);
                    helper.fileHandler.setLevel(Level.ALL);
                    helper.fileHandler.setFormatter(formatter);
                    helper.logger = Logger.getLogger(LogHelper.loggerName);
                    helper.logger.addHandler(helper.fileHandler);
                } catch (Exception e) {
                    // Resetting both on failure lets a later call try again.
                    helper.logger = null;
                    helper.fileHandler = null;
                }
            }
        }
    }

    public static void flushQueue(LogHelper helper) {
        synchronized (helper) {
            if (helper.logger != null && !helper.pendingLogs.isEmpty()) {
                Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                Strings.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                helper.pendingLogs.size();
                // Lines are written in the order they were queued, then the whole queue is
                // cleared.
                for (String line : (ArrayList<String>) helper.pendingLogs) {
                    helper.logger.info(line);
                }
                helper.pendingLogs.clear();
            }
        }
    }

    public static String withSeparator(String path) {
        // A null or empty path yields just File.separator; otherwise the separator is appended
        // unless the char in last already equals it, so "/data/x" becomes "/data/x/" and
        // "/data/x/" stays as is.
        if (TextUtils.isEmpty(path)) {
            return File.separator;
        }
        char last = android.support.v4.media.a_2.a(1, path);
        char separatorChar = File.separatorChar;
        return last != separatorChar ? path + separatorChar : path;
    }

    public static void logInfo(String tag, String msg) {
        LogHelper helper = getInstance();
        StringBuilder builder = new StringBuilder();
        AnchorSubJsonUtils.append("", "", StringDecryptor.decrypt("", ""), builder, tag);
        String entry = AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, msg);
        helper.getClass();
        // The entry goes to a LogHelper$2 task on the shared executor rather than being queued on
        // the calling thread.
        LogHelper$2 task = new LogHelper$2(helper, entry);
        ExecutorHolder.executor.execute(task);
    }

    public static void logDebug(String tag, String msg) {
        LogHelper helper = getInstance();
        StringBuilder builder = new StringBuilder();
        AnchorSubJsonUtils.append("", "", StringDecryptor.decrypt("", ""), builder, tag);
        String entry = AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, msg);
        helper.getClass();
        LogHelper$2 task = new LogHelper$2(helper, entry);
        ExecutorHolder.executor.execute(task);
    }

    /** The short name most callers use for {@link #logDebug}. */
    public static void d(String tag, String msg) {
        logDebug(tag, msg);
    }

    /**
     * Synchronized on the class, not the instance; it only returns the instance built in the
     * static initializer.
     */
    public static synchronized LogHelper getInstance() {
        return INSTANCE;
    }

    public static String getLogDir() {
        Context context = AppGlobals.application;
        String path;
        if (context == null) {
            path = null;
        } else {
            File dir = null;
            try {
                // Any of the listed exceptions leaves dir null, which sends the method to the app
                // data directory.
                dir = com.zalrolin.web2app.utils.FileUtils.getFilesDir2("");
            } catch (NullPointerException | SecurityException | ArrayIndexOutOfBoundsException e) {
                // falls back to the app data directory below
            }
            if (dir != null) {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                path = withSeparator(dir.getPath());
            } else {
                path = null;
            }
            if (path != null) {
                File check = new File(path);
                // mkdir then exists confirms the directory is really there; otherwise the data
                // directory is used.
                check.mkdir();
                if (!check.exists()) {
                    path = null;
                }
            }
            if (path == null) {
                path = withSeparator(context.getApplicationInfo().dataDir);
            }
        }
        // Returns null without an application context or when no path could be built.
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        return null;
    }

    public static File getLogFile() {
        // Resolved once and cached; later calls return the same File even if getLogDir would now
        // give another path.
        if (logDir == null) {
            logDir = new File(getLogDir(), logFileName);
        }
        return logDir;
    }

    public static void printException(Exception e) {
        if (DebugFlags.enabled) {
            e.printStackTrace();
        }
    }

    public static void logWarn(String tag, String msg) {
        LogHelper helper = getInstance();
        StringBuilder builder = new StringBuilder();
        AnchorSubJsonUtils.append("", "", StringDecryptor.decrypt("", ""), builder, tag);
        String entry = AnchorSubJsonUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, msg);
        helper.getClass();
        LogHelper$2 task = new LogHelper$2(helper, entry);
        ExecutorHolder.executor.execute(task);
    }

    public static void logError(String tag, String msg) {
        // Errors take the same path as warnings.
        logWarn(tag, msg);
    }

    public final void scheduleFlush() {
        try {
            // The result is discarded and the listed exceptions ignored; the flush task is queued
            // either way.
            com.zalrolin.web2app.utils.FileUtils.getFilesDir2("");
        } catch (NullPointerException | SecurityException | ArrayIndexOutOfBoundsException e) {
            // the flush is scheduled regardless
        }
        LogHelper$1 task = new LogHelper$1(this);
        ExecutorHolder.executor.execute(task);
    }
}
