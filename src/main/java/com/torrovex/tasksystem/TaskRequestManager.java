/*
 * Sends task requests over the shared HttpClient and passes usable consume results on to
 * listeners. requestTaskList sends a UserTaskMessage guarded by the requesting flag.
 * requestTaskAction sends a TaskActionMessage for a user and task, and each request gets its own
 * callback object built from this manager. handleConsumeResult posts a TaskConsumeResult on the
 * default EventBus only when it has data and a non-empty tid. The single instance comes from
 * TaskRequestManager$RequestManagerHolder.
 */
package com.torrovex.tasksystem;

import android.os.Handler;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.common.http.HttpClient;
import com.torrovex.tasksystem.result.TaskConsumeResult;
import de.greenrobot.event.EventBus;
import taskaction.TaskActionMessage;
import taskinfo.UserTaskMessage;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRequestManager {
    /**
     * Set to true when a task list request starts; while it stays true, later requestTaskList
     * calls send nothing.
     */
    public AtomicBoolean requesting;
    public Handler handler;

    public static void handleConsumeResult(TaskRequestManager manager, TaskConsumeResult result) {
        StringDecoder.decode(KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // Results with no data, or with a null or empty tid, are dropped, so every result posted
        // here carries both.
        if (result.data != null && !TextUtils.isEmpty(result.tid)) {
            EventBus.getDefault().post(result);
        }
    }

    public static TaskRequestManager getInstance() {
        return TaskRequestManager$RequestManagerHolder.get();
    }

    public final void requestTaskList() {

        // Only one task list request may be in flight at a time
        if (this.requesting.compareAndSet(false, true)) {
            StringBuilder builder = new StringBuilder();
            String url = androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            TaskRequestManager$4 object = new TaskRequestManager$4(this);
            UserTaskMessage msg = new UserTaskMessage(true, 20);
            msg.url = url;
            msg.setCallback(object);
            HttpClient client = HttpClient.getInstance();
            client.send(msg);
        }
    }

    /**
     * Sends one action report per call, with no in-flight guard. taskId and requesterHash are
     * handed to the callback along with this manager.
     */
    public final void requestTaskAction(int requesterHash, String uid, String taskId) {

        StringBuilder builder = new StringBuilder();
        String url = androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        TaskRequestManager$3 object = new TaskRequestManager$3(this, taskId, requesterHash);
        TaskActionMessage msg = new TaskActionMessage(false, 27);
        msg.uid = uid;
        msg.url = url;
        msg.taskId = taskId;
        msg.setCallback(object);
        msg.build();
        // The tag is cleared after build(), so the message goes out with no tag.
        msg.setTag(null);
        HttpClient client = HttpClient.getInstance();
        client.send(msg);
    }
}
