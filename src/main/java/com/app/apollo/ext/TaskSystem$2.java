/*
 * A heartbeat timer that acts only when no task list request is in flight. It looks up a fixed key
 * in the event store. If a string is present, it marks a request as running and sends a task list
 * check with a type-0 handler; otherwise it falls back to a full task request.
 */
package com.app.apollo.ext;

import app.cache.KeyValueStore;
import com.app.apollo.EventManager;
import com.app.apollo.timer.HeartTimer;
import com.app.common.http.HttpClient;
import net.rallalin.TaskListRequest;

class TaskSystem$2 extends HeartTimer {

    public TaskSystem$2(long interval) {
        super(interval);
    }

    @Override
    public void end(boolean earlyExit) {
    }

    @Override
    public void heart(long elapsed) {
        // The running flag is cleared by type-0 TaskResultHandler replies, so a beat does not send
        // a second check while one still awaits its reply.
        if (!TaskSystem$Holder.getTask().running) {
            KeyValueStore store = EventManager.getInstance().store;
            String key = StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
            Object obj = store.entries.get(key);
            if (obj != null && (obj instanceof String)) {
                TaskSystem$Holder.getTask().running = true;
                TaskListRequest request = new TaskListRequest(new TaskResultHandler(0));
                HttpClient.getInstance().getClass();
                HttpClient.enqueue(request);
            } else {
                TaskManager.requestTasks(null);
            }
        }
    }
}
