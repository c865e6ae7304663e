/*
 * Writes tagged debug lines to a rotating log file under the crash host's file save path, through
 * java.util.logging. The static log call fetches the host, lazily creates the single FileLogger
 * instance (which also sets the shared logDir), formats tag and message into one line and hands it
 * to the instance. The instance writes only when external storage is available, and it sets up its
 * FileHandler and Logger on the first write. Any failure during setup or writing is swallowed
 * there. OpLog$OpLogFormatter shapes each record and reads DATE_FORMAT from here.
 */
package com.app.base.crash.util.debug;

import com.app.base.crash.CrashHandler2;
import com.app.base.crash.CrashEnvironment;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.zalrolin.web2app.utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class FileLogger {
    /**
     * Timestamp pattern read by OpLog$OpLogFormatter; Locale.US keeps the output the same across
     * device locales.
     */
    public static final SimpleDateFormat DATE_FORMAT;
    /**
     * Set by getInstance from the host's save path; initLogger dereferences it, so getInstance
     * must run before any write.
     */
    public static File logDir;
    public static FileLogger instance;

    static {
        DATE_FORMAT = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.US);
        logDir = null;
        instance = null;
    }

    public FileHandler fileHandler;
    public Logger logger;

    /**
     * Returns at once when logger is already non-null. The FileHandler rotates over 3 files of up
     * to 512000 bytes each and appends to existing ones. On any exception both fields are reset to
     * null so the next call retries, and an IllegalStateException is thrown, which log(String)
     * catches.
     */
    public final synchronized void initLogger() {
        if (this.logger == null) {
            try {
                // mkdirs runs only when the directory is missing, and the message prints only when
                // that creation succeeded.
                if (!logDir.exists() && logDir.mkdirs()) {
                    System.err.println(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }

                OpLog$OpLogFormatter formatter = new OpLog$OpLogFormatter();
                String logFileName = CrashHandler2.getHost().getLogFileName();
                String logTagName = CrashHandler2.getHost().getLogTagName();
                // A null or empty tag name from the host falls back to a fixed default name.
                if (logTagName == null || logTagName.length() == 0) {
                    logTagName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }

                this.fileHandler = new FileHandler(logDir.getAbsolutePath() + logFileName + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 512000, 3, true);
                this.fileHandler.setLevel(Level.ALL);
                this.fileHandler.setFormatter(formatter);
                // Logger.getLogger returns the same logger for the same name, so the handler is
                // added only once because this block runs only while logger is null.
                this.logger = Logger.getLogger(logTagName);
                this.logger.addHandler(this.fileHandler);
            } catch (Exception e) {
                this.logger = null;
                this.fileHandler = null;
                throw new IllegalStateException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
    }

    /**
     * Creates the single instance on the first call and sets logDir from that host's save path;
     * later calls return the same instance and ignore their host argument.
     */
    private static synchronized FileLogger getInstance(CrashEnvironment host) {
        if (instance == null) {
            synchronized (FileLogger.class) {
                if (instance == null) {
                    FileLogger created = new FileLogger();
                    created.fileHandler = null;
                    created.logger = null;
                    logDir = new File(host.getFileSavePath(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    instance = created;
                }
            }
        }

        return instance;
    }

    /**
     * The host is looked up on every call, but only the first call's host decides where logDir
     * points.
     */
    public static void log(String tag, String message) {
        CrashEnvironment host = CrashHandler2.getHost();
        FileLogger fileLogger = getInstance(host);
        String line = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tag, message);
        fileLogger.log(line);
    }

    /**
     * Skips silently when external storage is unavailable; initLogger is called on each write but
     * does work only until it succeeds.
     */
    private void log(String line) {
        if (FileUtils.isExternalStorageAvailable()) {
            try {
                this.initLogger();
                if (this.logger != null) {
                    this.logger.info(line);
                }
            } catch (Exception ignored) {
                // Logging failures are ignored.
            }

        }
    }
}
