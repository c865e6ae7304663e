/*
 * Measures startup cost as the time from the application's createdTime to this run and stores that
 * cost and the current time on FireBaseCrashUtil. It then writes a debug line and queues a
 * DispatchRunnable, built with this task and code 17, on the background executor. A crash-info
 * callback bound to this task is created with each instance.
 */
package com.app.launch.task;

import android.content.Context;
import android.os.Handler;

import com.app.BloodEyeApplication;
import com.app.common.concurrent.TimedTask;
import com.app.common.run.BackgroundTasks;
import com.app.crash.Commons$BaseCrashInfoCallBack;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.util.MainThreads;
import com.ralviria.recordlib.service.util.ModuleLog;
import app.dispatch.DispatchRunnable;

public final class CrashTimingTask extends TimedTask {

    public final Context context;

    public final Commons$BaseCrashInfoCallBack crashCallback = new CrashInfoCallback(this);

    public CrashTimingTask(Context context) {
        this.context = context;
        mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        long lastElapsedTime = BloodEyeApplication.instance.createdTime;
        long getTime = System.currentTimeMillis();
        // Wall-clock milliseconds since creation: for example, createdTime 1,000 and now 1,350
        // give a cost of 350.
        long lastDiff = getTime - lastElapsedTime;
        FireBaseCrashUtil.commonsInitCost = lastDiff;
        FireBaseCrashUtil.commonsInitTime = getTime;
        // The logged number is createdTime minus now, which is the negated cost, so the example
        // above logs -350.
        ModuleLog.debug(TAG, BeanHelper.buildString(lastElapsedTime - getTime, "", "",
                new StringBuilder().append(StringDecryptor.decrypt("", ""))));
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 17);
        Handler mainHandler = MainThreads.mainHandler;
        BackgroundTasks.executeTask(dispatchRunnable);
    }
}
