/*
 * Writes one line per logging call to standard output, implementing the org.slf4j.a_2 methods for
 * five levels. Plain-string and format-with-arguments calls go through log, which takes a message
 * and an optional throwable from the formatter, while message-plus-throwable calls reach write
 * directly. write builds a yyyy-MM-dd HH:mm:ss.SSS timestamp byte by byte, joins it with thread,
 * level, logger name and message, and appends any stack trace. The constructor fixes the logger
 * name and the per-level flags returned by the is...Enabled methods.
 */
package app.log;

import app.binary.EnvironmentConfiguration;
import com.app.live.StringDecryptor;
import com.app.util.SubscriptionPageManager;
import com.azure.core.implementation.p_2;
import com.azure.core.util.logging.LogLevel;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.InvalidPathException;
import java.time.LocalDateTime;
import java.time.temporal.ChronoField;

import org.slf4j.helpers.b;

/**
 * Logger that writes formatted lines to standard output.
 */
public final class SimpleLogger implements org.slf4j.a_2 {
    /**
     * The three separators and five level labels are placed into every line by write, so changing
     * one changes the format for all levels.
     */
    public static final String MESSAGE_SEPARATOR = StringDecryptor.decrypt("", "");

    public static final String FIELD_SEPARATOR = StringDecryptor.decrypt("", "");
    public static final String NAME_WRAPPER = StringDecryptor.decrypt("", "");

    public static final String WARN_LEVEL = StringDecryptor.decrypt("", "");
    public static final String DEBUG_LEVEL = StringDecryptor.decrypt("", "");
    public static final String INFO_LEVEL = StringDecryptor.decrypt("", "");
    public static final String ERROR_LEVEL = StringDecryptor.decrypt("", "");
    public static final String TRACE_LEVEL = StringDecryptor.decrypt("", "");

    /**
     * Set once in the constructor; out holds System.out as it was then, so a later System.setOut
     * does not redirect this logger.
     */
    public final String loggerName;
    public final PrintStream out;

    // 缓存的记录器配置
    public final boolean traceEnabled;
    public final boolean debugEnabled;
    public final boolean infoEnabled;
    public final boolean warnEnabled;
    public final boolean errorEnabled;

    /**
     * A single string still passes through the formatter, as log is called with an empty argument
     * array.
     */
    @Override
    public void debug(String string) {
        log(DEBUG_LEVEL, string);
    }



    @Override
    public void debug(String format, Object... arguments) {
        log(DEBUG_LEVEL, format, arguments);
    }


    /**
     * The throwable form skips the formatter, so message is written verbatim.
     */
    @Override
    public void debug(String message, Throwable throwable) {
        write(DEBUG_LEVEL, message, throwable);
    }

    @Override
    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    @Override
    public void error(String string) {
        log(ERROR_LEVEL, string);
    }

    @Override
    public void error(String format, Object... arguments) {
        log(ERROR_LEVEL, format, arguments);
    }



    @Override
    public void error(String message, Throwable throwable) {
        write(ERROR_LEVEL, message, throwable);
    }


    @Override
    public boolean isErrorEnabled() {
        return this.errorEnabled;
    }

    @Override
    public void info(String string) {
        log(INFO_LEVEL, string);
    }

    @Override
    public void info(String format, Object... arguments) {
        log(INFO_LEVEL, format, arguments);
    }

    @Override
    public void info(String message, Throwable throwable) {
        write(INFO_LEVEL, message, throwable);
    }


    @Override
    public boolean isInfoEnabled() {
        return this.infoEnabled;
    }

    @Override
    public void trace(String string) {
        log(TRACE_LEVEL, string);
    }

    @Override
    public void trace(String format, Object... arguments) {
        log(TRACE_LEVEL, format, arguments);
    }

    @Override
    public void trace(String message, Throwable throwable) {
        write(TRACE_LEVEL, message, throwable);
    }


    @Override
    public boolean isTraceEnabled() {
        return this.traceEnabled;
    }

    @Override
    public void warn(String string) {
        log(WARN_LEVEL, string);
    }

    @Override
    public void warn(String format, Object... arguments) {
        log(WARN_LEVEL, format, arguments);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        write(WARN_LEVEL, message, throwable);
    }


    @Override
    public boolean isWarnEnabled() {
        return this.warnEnabled;
    }

    public SimpleLogger(String name) throws ClassNotFoundException {
        try {
            // If name loads as a class it becomes that class's canonical name; otherwise the catch
            // leaves it unchanged, so any string can serve as a name.
            name = Class.forName(name).getCanonicalName();
        } catch (ClassNotFoundException | InvalidPathException ignored) {
        }
        PrintStream out = System.out;
        final LogLevel logLevel = LogLevel.fromString(EnvironmentConfiguration.INSTANCE.getProperty(StringDecryptor.decrypt("", "")));
        try {
            name = Class.forName(name).getCanonicalName();
        } catch (ClassNotFoundException | InvalidPathException ignored) {
        }

        // getCanonicalName returns null for anonymous and local classes, which leaves the logger
        // name null.
        loggerName = name;
        final int currentLogLevel = logLevel.getLogLevel();

        // A level is on when its value is at least the configured one. Trace alone uses a strict
        // comparison, so a configured value equal to VERBOSE turns debug on but trace off; with
        // WARNING configured, only warnEnabled and errorEnabled are true.
        traceEnabled = LogLevel.VERBOSE.getLogLevel() > currentLogLevel;
        debugEnabled = LogLevel.VERBOSE.getLogLevel() >= currentLogLevel;
        infoEnabled = LogLevel.INFORMATIONAL.getLogLevel() >= currentLogLevel;
        warnEnabled = LogLevel.WARNING.getLogLevel() >= currentLogLevel;
        errorEnabled = LogLevel.ERROR.getLogLevel() >= currentLogLevel;

        this.out = out;
    }

    @Override
    public String getName() {
        return this.loggerName;
    }


    /**
     * Writes value as two ASCII digits at offset and offset+1, so value must be 0 to 99: 7 gives
     * '0','7', and 42 gives d=4 then 42-40=2.
     */
    public static void writeTwoDigits(int value, int offset, byte[] buf) {
        if (value < 10) {
            buf[offset] = '0';
            buf[offset + 1] = (byte) ('0' + value);
        } else {
            int d = value / 10;
            buf[offset] = (byte) ('0' + d);
            buf[offset + 1] = (byte) ('0' + (value - d * 10));
        }
    }

    public void write(final String level, final String message, final Throwable throwable) {
        // yyyy-MM-dd HH:mm:ss.SSS
        LocalDateTime now = LocalDateTime.now();

        // Fixed 23-byte layout; the year is written as exactly four digits by repeated division,
        // so it must lie between 0 and 9999.
        byte[] buf = new byte[23]; // 4 + 1 + 2 + 1 + 2 + 1 + 2 + 1 + 2 + 1 + 2 + 1 + 3
        int year = now.getYear();
        int d = year / 1000;
        buf[0] = (byte) ('0' + d);
        year = year - d * 1000;
        d = year / 100;
        buf[1] = (byte) ('0' + d);
        year = year - d * 100;
        d = year / 10;
        buf[2] = (byte) ('0' + d);
        buf[3] = (byte) ('0' + (year - d * 10));
        buf[4] = '-';
        writeTwoDigits(now.getMonthValue(), 5, buf);
        buf[7] = '-';
        writeTwoDigits(now.getDayOfMonth(), 8, buf);
        buf[10] = ' ';
        writeTwoDigits(now.getHour(), 11, buf);
        buf[13] = ':';
        writeTwoDigits(now.getMinute(), 14, buf);
        buf[16] = ':';
        writeTwoDigits(now.getSecond(), 17, buf);
        buf[19] = '.';
        // The year variable is reused for milliseconds, 0 to 999, written as three digits: 57
        // gives d=0, remainder 57, then d=5 and a last digit of 7, so "057".
        year = now.get(ChronoField.MILLI_OF_SECOND);
        d = year / 100;
        buf[20] = (byte) ('0' + d);
        year = year - d * 100;
        d = year / 10;
        buf[21] = (byte) ('0' + d);
        buf[22] = (byte) ('0' + (year - d * 10));
        String date = new String(buf, StandardCharsets.UTF_8);

        String threadName = Thread.currentThread().getName();

        final StringBuilder sb = new StringBuilder(256);


        // Line shape: timestamp, separator, thread name, wrapper, separator, level, wrapper,
        // space, logger name, message separator, message, then the platform line separator.
        sb.append(date)
                .append(FIELD_SEPARATOR)
                .append(threadName)
                .append(NAME_WRAPPER)
                .append(FIELD_SEPARATOR)
                .append(level)
                .append(NAME_WRAPPER)
                .append(" ")
                .append(loggerName)
                .append(MESSAGE_SEPARATOR)
                .append(message)
                .append(System.lineSeparator());

        if (throwable != null) {
            // The stack trace is printed through a PrintWriter over the p_2 sink built on sb;
            // try-with-resources closes the writer, flushing it before sb is printed.
            final p_2 sink = new p_2(sb);

            try (PrintWriter out = new PrintWriter(sink)) {
                throwable.printStackTrace(out);
            }
        }

        out.print(sb.toString());
    }

    public void log(final String level, final String format, final Object... arguments) {
        // The result carries the message in target and an optional throwable in backStack, and
        // both are handed to write.
        SubscriptionPageManager formatted = b.a(format, arguments);
        write(level, (String) formatted.target, (Throwable) formatted.backStack);
    }

}
