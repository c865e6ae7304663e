/*
 * Creates the single TaskManager and wires it up on class load. It registers the manager with the
 * default EventBus, gives it a ProcessorManager and attaches the foreground callback. It then
 * seeds initialized with whether notifications are currently disabled, the value TaskSystem$1
 * compares against on each foreground.
 */
package com.app.apollo.ext;

import androidx.core.app.NotificationManagerCompat;

import app.AppGlobals;
import com.app.apollo.ext.processor.ProcessorManager;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;
import com.lorbenix.lmdialogcomponent.watcher.ForegroundCallback;
import de.greenrobot.event.EventBus;

class TaskSystem$Holder {

    public static final int KIND_DEFAULT;
    private static final TaskManager TASK = new TaskManager();

    private TaskSystem$Holder() {
    }

    public static TaskManager getTask() {
        return TASK;
    }

    static {
        KIND_DEFAULT = 0;
        ForegroundCallback listener = new TaskSystem$1(TASK);
        EventBus.getDefault().register(TASK);
        TASK.processorManager = new ProcessorManager();
        ActivityWatcher.addForegroundCallback(listener);
        TASK.initialized = !NotificationManagerCompat.from(AppGlobals.application.getApplicationContext()).areNotificationsEnabled();
    }
}
