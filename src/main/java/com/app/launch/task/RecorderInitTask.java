/*
 * Sets a decrypted task name at construction and, when run, asks the recording library's LogHelper
 * singleton to schedule a flush; the stored context is not used.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;

public final class RecorderInitTask extends TimedTask {
    public final Context context;

    public RecorderInitTask(Context context) {
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        LogHelper.getInstance().scheduleFlush();
    }
}
