/*
 * A timed launch task that sets its task name in the constructor. When run, it asks the risk
 * checker for its black box, registers an activity lifecycle listener on the application, and then
 * registers the location utility for app key status callbacks.
 */
package com.app.launch.task;

import android.app.Application;

import app.AppContext;
import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.app.loc.LocationUtil;
import com.app.riskcontrol.ActivityLifecycleListener;
import com.app.riskcontrol.RiskChecker;

public final class RiskControlInitTask extends TimedTask {
    public final Application application;

    static {
        StringDecryptor.decrypt("", "");
    }

    public RiskControlInitTask(Application application) {
        this.application = application;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        RiskChecker.requestBlackBox();

        ActivityLifecycleListener listener = new ActivityLifecycleListener();
        application.registerActivityLifecycleCallbacks(listener);

        LocationUtil locationUtil = LocationUtil.INSTANCE;
        locationUtil.getClass();
        AppContext.commonInfo.registerAppKeyStatusCallback(locationUtil);
    }
}
