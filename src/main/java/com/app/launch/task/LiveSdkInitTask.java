package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.app.linkv.LinkVPrivateInterface;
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
        // The SDK client's start hooks, which nothing else runs: its core (the hosts the host check tries, the
        // request timing report), then its modules (the share implementation).
        LinkVPrivateInterface client = LiveSdkManager.getInstance().linkvClient;
        client.onDestroy();
        client.onClose();
        client.onCreate();
    }
}
