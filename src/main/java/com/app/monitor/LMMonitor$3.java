package com.app.monitor;

import android.app.Application;

/** Starts the app monitor off the main thread (MonitorBootstrap.start posts it when called on the main thread). */
final class LMMonitor$3 implements Runnable {
    final Application application;

    LMMonitor$3(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        MonitorBootstrap.initMonitor(application);
    }
}
