package com.component.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The part of the monitor's start that runs on the caller's thread: the launch begins now, and it
 * ends when the first activity of the app is shown (the launch span that every report's appInfo
 * and the ANR report give).
 */
public final class Initializer implements Runnable {
    public final Application application;

    public Initializer(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        if (AppMonitor.launchBeginTime == 0) {
            AppMonitor.launchBeginTime = System.currentTimeMillis();
        }
        AppMonitor.initState = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (AppMonitor.launchEndTime == 0) {
                    AppMonitor.launchEndTime = System.currentTimeMillis();
                }
                application.unregisterActivityLifecycleCallbacks(this);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
