package com.app.apollo.ext;

import androidx.core.app.NotificationManagerCompat;

import app.AppGlobals;
import com.app.apollo.ext.processor.ProcessorManager;
import com.app.apollo.watcher.AppStateListener;
import com.app.apollo.watcher.AppStateWatcher;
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
        AppStateListener listener = new TaskSystem$1(TASK);
        EventBus.getDefault().register(TASK);
        TASK.processorManager = new ProcessorManager();
        AppStateWatcher.addListener(listener);
        TASK.initialized = !NotificationManagerCompat.from(AppGlobals.application.getApplicationContext()).areNotificationsEnabled();
    }
}
