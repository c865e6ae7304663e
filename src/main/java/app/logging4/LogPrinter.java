/*
 * Log adapter that forwards messages at priorities 1, 2 and 3 to the module log at info level
 * under DialogInitTask's tag, adding a decoded prefix to each. Messages at any other priority are
 * dropped.
 */
package app.logging4;

import com.app.apollo.log.LogAdapter;
import com.app.launch.task.DialogInitTask;

public final class LogPrinter implements LogAdapter, app.logging5.LogPrinter
{
    @Override
    public void print(int priority, String message) {
        // All three accepted priorities use this same tag.
        String str = DialogInitTask.logTag;
        // Each branch returns right after it logs, so one call writes at most one line.
        if (priority != 1) {
            if (priority != 2) {
                if (priority == 3) {
                    com.ralviria.recordlib.service.util.ModuleLog.info(str, com.app.live.StringDecryptor.decrypt("", "") + message);
                    return;
                }
                return;
            }
            com.ralviria.recordlib.service.util.ModuleLog.info(str, com.app.live.StringDecryptor.decrypt("", "") + message);
            return;
        }
        com.ralviria.recordlib.service.util.ModuleLog.info(str, com.app.live.StringDecryptor.decrypt("", "") + message);
    }
}
