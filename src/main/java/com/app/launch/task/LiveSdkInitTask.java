package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkManager;

/**
 * 初始化直播SDK
 */
public final class LiveSdkInitTask extends TimedTask {

    public final Context context;

    public LiveSdkInitTask(Context context) {
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        LiveSdkManager.getInstance().delegate.initCore();
        LiveSdkManager.getInstance().delegate.initModules();
    }
}
