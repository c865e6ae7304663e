/*
 * Writes debug lines to rotating log files on external storage through a java.util.logging Logger.
 * A single instance is built at class load, and its constructor and every d() call run
 * initFileHandler, which only does work while the shared static logger is still null. d() formats
 * the tag and message, then hands the line to the logger, whose file handler prefixes each record
 * with a timestamp through OpLogFormatter.
 */
package com.cmcm.debug;

import android.os.Environment;

import config.ConfigUtils;
import com.app.user.account.AccountManager2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class LogHelper {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static File logDir = new File(com.ralviria.recordlib.service.util.LogHelper.getLogDir(), "logs");

    private static LogHelper instance = new LogHelper();

    private static Logger logger;

    private FileHandler fileHandler = null;

    public static class OpLogFormatter extends SimpleFormatter {
        @Override
        public synchronized String format(LogRecord record) {
            // Each record becomes one line: the formatted time, a space-colon-space separator, the
            // message and a newline.
            return String.format("%s : %s\n", dateFormat.format(record.getMillis()), record.getMessage());
        }
    }

    private LogHelper() {
        initFileHandler();
    }

    public static synchronized LogHelper getInstance() {
        return instance;
    }

    private synchronized void initFileHandler() {
        // The static logger acts as the initialized flag, so once it is set later calls return at
        // once and the handler is attached only once.
        if (logger == null) {
            try {
                if (!logDir.exists() && logDir.mkdirs()) {
                    System.err.println("CM LOG");
                }
                String pattern = "/%g.xlog";

                OpLogFormatter msgFormatter = new OpLogFormatter();

                if (ConfigUtils.isCrashProcess) {
                    pattern = "/CRAP%g.xlog";
                } else if (ConfigUtils.isMainProcess) {
                    pattern = "/UIPro%g.xlog";
                }
                AccountManager2 accountManager = AccountManager2.getInstance();
                // The user id is appended after the generation placeholder, so in the main process
                // a user id of 42 gives files UIPro0.xlog42 through UIPro3.xlog42.
                pattern += accountManager.getUserId();

                // Each file is capped at 500 * 1024 = 512000 bytes, four generations rotate, and
                // append mode adds to existing files.
                fileHandler = new FileHandler(logDir.getAbsolutePath() + pattern, 500 * 1024, 4, true);
                fileHandler.setLevel(Level.ALL);
                fileHandler.setFormatter(msgFormatter);
                logger = Logger.getLogger("base_log");
                logger.addHandler(fileHandler);
            } catch (Exception e) {
                // Clearing both on any failure leaves logger null, so the next d() call tries the
                // whole setup again.
                logger = null;
                fileHandler = null;
            }
        }
    }

    public static void d(String tag, String msg) {
        LogHelper inst = LogHelper.getInstance();
        String formatString = String.format("[%s][D]/ %s", tag, msg);
        // Without mounted external storage the message is dropped and the logger is not touched.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                inst.initFileHandler();
                if (logger != null) {
                    // Disabling parent handlers keeps records away from the root logger's
                    // handlers, so they reach only the file handler.
                    logger.setUseParentHandlers(false);
                    logger.info(formatString);
                }
            } catch (Exception e) {
                //ignore
            }
        }
    }
}
