/*
 * Initializes crash reporting with the stored application and records two timestamps on
 * FireBaseCrashUtil: the app start time and the time this task ran.
 */
package com.app.launch.task;

import android.app.Application;

import com.app.BloodEyeApplication;
import com.app.common.concurrent.TimedTask;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.live.StringDecryptor;

public final class CrashInitTask extends TimedTask {

    public final Application application;

    static {
        StringDecryptor.decrypt("", "");
    }

    public CrashInitTask(Application application) {
        this.application = application;
        mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        long getTime = System.currentTimeMillis();
        // A BloodEyeApplication supplies its singleton's createdTime as the start time; for any
        // other application the current time is used, so both stored values end up equal.
        long currentTime = application instanceof BloodEyeApplication ? BloodEyeApplication.instance.createdTime : getTime;
        FireBaseCrashUtil.init(application);
        FireBaseCrashUtil.appStartTime = currentTime;
        FireBaseCrashUtil.crashInitTime = getTime;
    }
}
