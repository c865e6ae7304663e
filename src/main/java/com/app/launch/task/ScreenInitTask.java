/*
 * Reads the default display's width and height from the window manager and passes them to the live
 * SDK client. It then copies that client's last check time and start time into AppGlobals.
 */
package com.app.launch.task;

import android.content.Context;
import android.view.WindowManager;

import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkManager;
import app.AppGlobals;

public final class ScreenInitTask extends TimedTask {

    public final Context context;

    public ScreenInitTask(Context context) {
        this.context = context;
        mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        final String serviceName = StringDecryptor.decrypt("", "");
        // The cast requires the name returned by decrypt to resolve to the window service; any
        // other service object would throw a ClassCastException here.
        WindowManager wm = (WindowManager) context.getSystemService(serviceName);
        LiveSdkManager.getInstance().linkvClient.setScreenWidth(wm.getDefaultDisplay().getWidth());
        LiveSdkManager.getInstance().linkvClient.setScreenHeight(wm.getDefaultDisplay().getHeight());
        AppGlobals.lastCheckTime = LiveSdkManager.getInstance().linkvClient.getLastCheckTime();
        AppGlobals.startTime = LiveSdkManager.getInstance().linkvClient.getStartTime();
    }
}
