/*
 * Keeps the application and initializes MmkvPreferences with it when run, so preference storage is
 * ready once this task has finished.
 */
package com.app.launch.task;

import android.app.Application;

import com.app.common.concurrent.TimedTask;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;

public final class SpInitTask extends TimedTask {

    public final Application application;

    public SpInitTask(Application application) {
        this.application = application;
        mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        MmkvPreferences.initialize(application);
    }
}
