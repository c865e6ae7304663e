/*
 * Handles server replies to task requests, with behavior chosen by the type passed to the
 * constructor. Type 0 serves the task list check, 1 and 2 expect a task completion reply, and any
 * other value, such as the 3 used by ApiReportManager, expects an event report reply. A reply is
 * acted on only when the result code is 1 and the reply has the expected type.
 */
package com.app.apollo.ext;

import com.app.apollo.ext.message.TaskCompleteMessage$Result;
import com.app.apollo.ext.message.TaskListCheckMessage$Result;
import com.app.apollo.ext.message.TaskReportMessage$Result;
import com.app.apollo.log.AdapterRegistry;
import com.app.apollo.log.PrintMode;
import com.app.common.common.ResultCallback;

public final class TaskResultHandler implements ResultCallback {

    public final int type;

    public TaskResultHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onResult(int result, Object data) {
        switch (type) {
            case 0:
                // Clears the in-flight flag first, on success or failure, so a later heartbeat in
                // TaskSystem$2 can send another list check.
                TaskSystem$Holder.getTask().running = false;
                // A successful list reply with a re-pull value of 1 triggers a full task request.
                if (result == 1 && data != null && (data instanceof TaskListCheckMessage$Result) && ((TaskListCheckMessage$Result) data).getRe_pull() == 1) {
                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                    int level = AdapterRegistry.DEFAULT_VALUE;
                    PrintMode mode = PrintMode.LINE;
                    TaskManager.requestTasks(null);
                }
                return;

            case 1:
                if (result == 1 && data != null && (data instanceof TaskCompleteMessage$Result)) {
                    TaskCompleteMessage$Result completeResult = (TaskCompleteMessage$Result) data;
                }
                return;

            case 2:
                if (result == 1 && data != null && (data instanceof TaskCompleteMessage$Result)) {
                    TaskCompleteMessage$Result completeResult = (TaskCompleteMessage$Result) data;
                }
                return;

            default:
                if (result == 1 && data != null && (data instanceof TaskReportMessage$Result) && ((TaskReportMessage$Result) data).getRe_pull() == 1) {
                    TaskManager.requestTasks(null);
                }
                return;
        }
    }
}
