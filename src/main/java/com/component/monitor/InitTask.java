package com.component.monitor;

import android.os.Build;
import android.text.TextUtils;

import com.component.monitor.anr.APPAnrMonitor;
import com.component.monitor.crash.APPJniCrashDumper;

/**
 * The part of the monitor's start that runs off the main thread: it reads the app's values, starts
 * the native ANR watch (its reports go to the sender) and the native crash dumper (dumps into the jni
 * directory) when the config turns them on, and hands the reports of earlier runs to the listener.
 * A native library that cannot be loaded leaves that watch off.
 */
public final class InitTask implements Runnable {
    public final MonitorConfig config;
    public final ReportSender sender;
    public final DeviceInfoCollector collector;
    public final MonitorListener listener;

    public InitTask(MonitorConfig config, ReportSender sender, DeviceInfoCollector collector, MonitorListener listener) {
        this.config = config;
        this.sender = sender;
        this.collector = collector;
        this.listener = listener;
    }

    @Override
    public void run() {
        collector.collect();
        if (config != null && config.enableAnr && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                APPAnrMonitor.setAnrListener(sender);
                APPAnrMonitor.startAnrMonitor();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (config != null && config.enableJni) {
            String jniDir = AppMonitor.getJniDir();
            if (!TextUtils.isEmpty(jniDir)) {
                try {
                    APPJniCrashDumper.install(jniDir, "jni");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        sender.send(listener);
        AppMonitor.initState = 1;
    }
}
