/*
 * Sets a decrypted task name at construction and, when run, creates the notification channels
 * through NotificationHelper using the stored context.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.app.notification.NotificationHelper;

public final class NotificationInitTask extends TimedTask {
    public final Context context;

    public NotificationInitTask(Context context) {
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        NotificationHelper.createChannels(context);
    }
}
