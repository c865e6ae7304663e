/*
 * Sends log lines to the dialog manager's printer; reported runtime exceptions are rethrown in
 * debug mode and otherwise logged at level 3.
 */
package app.logging5;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.LMDialogManager;

public final class Logger2 {

    static {
        StringDecryptor.decrypt("", "");
    }

    public static void report(RuntimeException e) {
        if (LMDialogManager.getInstance().debug) {
            throw e;
        }
        log(3, e.getMessage());
    }

    public static void log(int level, String message) {
        LogPrinter logPrinter = LMDialogManager.getInstance().logPrinter;
        // With no printer configured, messages are silently dropped.
        if (logPrinter == null) {
            return;
        }
        try {
            // Exceptions thrown by the printer are caught here and do not reach the caller.
            logPrinter.print(level, message);
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            e.toString();
        }
    }
}
