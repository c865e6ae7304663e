/*
 * Startup task that keeps the given context, takes its task name from StringDecryptor when built,
 * and on each run has TaskManager register its processors.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.apollo.ext.TaskManager;
import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;

public final class ApolloInitTask extends TimedTask {

    public final Context context;

    public ApolloInitTask(Context context) {
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        TaskManager.registerProcessors();
    }

}
