package com.component.monitor;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Reads, once the monitor starts, the app and process values that every report's appInfo carries
 * (AppMonitor.putLaunchInfo): package name, version name and code, process id and name, and the
 * device's CPU core count that devInfo gives.
 */
public final class DeviceInfoCollector {
    public final MonitorConfig config;
    public final Application application;

    public DeviceInfoCollector(MonitorConfig config, Application application) {
        this.config = config;
        this.application = application;
    }

    public void collect() {
        AppMonitor.packageName = application.getPackageName();
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(AppMonitor.packageName, 0);
            AppMonitor.versionName = info.versionName;
            AppMonitor.versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMonitor.getProcessId();
        AppMonitor.getProcessName();
        AppMonitor.getCpuCoreCount();
    }
}
