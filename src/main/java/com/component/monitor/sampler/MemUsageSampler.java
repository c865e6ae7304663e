/*
 * Takes one memory snapshot per call. It reads this process's proportional set size and its heap,
 * graphics, code and stack breakdown from Debug.MemoryInfo, plus system-wide available memory and
 * the low-memory flag from ActivityManager. Only the reused result array carries over between
 * calls.
 */
package com.component.monitor.sampler;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Debug;
import android.text.TextUtils;

public final class MemUsageSampler implements Sampler {
    public final UsageInfo[] infos = new UsageInfo[1];
    public static long parseLongOrZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0L;
        } else {
            long value;
            try {
                value = Long.parseLong(str);
            } catch (Exception e) {
                e.printStackTrace();
                value = 0L;
            }

            return value;
        }
    }

    @Override
    public String getName() {
        return "MEM";
    }

    @Override
    public UsageInfo[] sample(Application application) {
        APPMemUsageSampler$APPMemoryUsageInfo info = new APPMemUsageSampler$APPMemoryUsageInfo("MEM", 512.0F);
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);
        // getTotalPss reports kilobytes, so dividing by 1024 gives whole megabytes rounded down,
        // and 20480 KB becomes 20.
        info.mAppMemoryTotal = memInfo.getTotalPss() / 1024;
        // The summary stats are kilobyte strings, and a missing or unparseable stat becomes 0
        // instead of failing the sample.
        info.mJavaMemoryTotal = parseLongOrZero(memInfo.getMemoryStat("summary.java-heap")) / 1024L;
        info.mNativeMemoryTotal = parseLongOrZero(memInfo.getMemoryStat("summary.native-heap")) / 1024L;
        info.mGraphicsMemoryTotal = parseLongOrZero(memInfo.getMemoryStat("summary.graphics")) / 1024L;
        info.mCodeMemoryTotal = parseLongOrZero(memInfo.getMemoryStat("summary.code")) / 1024L;
        info.mStackMemoryTotal = parseLongOrZero(memInfo.getMemoryStat("summary.stack")) / 1024L;

        // Without an application context the system-wide fields keep their defaults.
        if (application != null) {
            ActivityManager activityManager = (ActivityManager)application.getSystemService("activity");
            if (activityManager != null) {
                android.app.ActivityManager.MemoryInfo systemMemoryInfo = new android.app.ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(systemMemoryInfo);
                // availMem and threshold are in bytes, so two divisions by 1024 give megabytes.
                info.mSystemAvailableMemoryTotal = systemMemoryInfo.availMem / 1024L / 1024L;
                info.mSystemLowMemoryThresholdSize = systemMemoryInfo.threshold / 1024L / 1024L;
                info.mIsSystemInLowMemoryMode = systemMemoryInfo.lowMemory;
            }
        }

        this.infos[0] = info;
        return this.infos;
    }
}
