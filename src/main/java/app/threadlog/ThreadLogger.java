/*
 * Thread-name helpers. threadTag prefixes a tag with the current thread's name and a comma, and
 * formatMessage returns the text formatted with Locale.US. logCurrentThread and logFormatted read
 * the same values but return nothing.
 */
package app.threadlog;

import java.util.Locale;

public final class ThreadLogger {
    public static void logCurrentThread() {
        String threadName = Thread.currentThread().getName();
    }

    /**
     * Using Locale.US keeps the output the same whatever the device locale, for example %.1f of
     * 1.5 gives 1.5 and not 1,5.
     */
    public static void logFormatted(String format, Object... args) {
        String formatted = String.format(Locale.US, format, args);
        String threadName = Thread.currentThread().getName();
    }

    /**
     * For example, on a thread named main with tag net this returns main,net.
     */
    public static String threadTag(String tag) {
        return Thread.currentThread().getName() + "," + tag;
    }

    public static String formatMessage(String format, Object... args) {
        String formatted = String.format(Locale.US, format, args);
        String threadName = Thread.currentThread().getName();
        return formatted;
    }
}
