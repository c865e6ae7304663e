/*
 * Measures this process's CPU use as a percentage of wall time between calls, and reports two
 * processor counts. The core count is read from /proc/cpuinfo and cached in a static field. The
 * process's CPU ticks are read from /proc/self/stat on each call and compared with static
 * baselines left by the previous call, so all instances share one baseline. The returned array is
 * reused, and the next call overwrites its single slot.
 */
package com.component.monitor.sampler;

import android.app.Application;
import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public final class CpuUsageSampler implements Sampler {
    /**
     * Cached core count, where -1 means /proc/cpuinfo has not been read yet.
     */
    public static volatile int coreCount = -1;
    public static volatile long lastProcessTime = 0L;
    public static volatile long lastSampleTime = 0L;

    public final APPCpuUsageSampler$APPCpuUsageInfo[] infos = new APPCpuUsageSampler$APPCpuUsageInfo[1];

    @Override
    public String getName() {
        return "CPU";
    }

    @Override
    public UsageInfo[] sample(Application application) {
        APPCpuUsageSampler$APPCpuUsageInfo info = new APPCpuUsageSampler$APPCpuUsageInfo("CPU", 100.0F);
        // A failed read caches 0, which is not negative, so a failure is not retried on later
        // calls.
        if (coreCount < 0) {
            // Count the processor entries listed in /proc/cpuinfo
            int core = 0;
            FileReader fr = null;
            BufferedReader br = null;

            try {
                fr = new FileReader("/proc/cpuinfo");
                br = new BufferedReader(fr);

                for(String line = br.readLine(); line != null; line = br.readLine()) {
                    // Lower-casing and stripping whitespace turns a line such as "processor\t: 3"
                    // into "processor:3", which splits into exactly two parts.
                    line = line.toLowerCase(Locale.ROOT).replaceAll("[ \t\r\n\b]", "");
                    String[] temps;
                    if (line.startsWith("processor:")) {
                        temps = line.split(":");
                        if (2 == temps.length && !TextUtils.isEmpty(temps[1])) {
                            int id = -1;

                            try {
                                id = Integer.parseInt(temps[1]);
                            } catch (Exception parseError) {
                                parseError.printStackTrace();
                            }

                            // Only ids 0 through 63 are counted; an id that fails to parse stays
                            // -1 and is skipped.
                            if (id >= 0 && id < 64) {
                                ++core;
                            }
                        }
                    } else if (line.startsWith("Hardware:")) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                core = 0;
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException closeError) {
                        throw new RuntimeException(closeError);
                    }
                }

                if (fr != null) {
                    try {
                        fr.close();
                    } catch (IOException closeError) {
                        throw new RuntimeException(closeError);
                    }
                }

            }

            coreCount = core;
            info.mCores = core;
        } else {
            info.mCores = coreCount;
        }

        // mProcessors is the runtime's count of available processors, which can differ from the
        // cpuinfo entry count in mCores.
        info.mProcessors = Runtime.getRuntime().availableProcessors();
        long sampleTime = SystemClock.elapsedRealtime();
        long processTime = 0L;

        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/self/stat"));

            try {
                // Indexes 13 to 16 are the stat fields utime, stime, cutime and cstime, all in
                // clock ticks, so the total includes time of waited-for children.
                String[] parts = reader.readLine().split(" ");
                long utime = parseLongOrZero(parts[13]);
                long stime = parseLongOrZero(parts[14]);
                long cutime = parseLongOrZero(parts[15]);
                long cstime = parseLongOrZero(parts[16]);
                processTime = utime + stime + cutime + cstime;
            } catch (Throwable readError) {
                try {
                    reader.close();
                } catch (Throwable closeError) {
                    readError.addSuppressed(closeError);
                }

                throw readError;
            }

            // A read failure closes the reader and rethrows, and an IOException then leaves
            // processTime at 0.
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            processTime = 0L;
        }

        // Ticks become milliseconds by multiplying by 1000 and dividing by ticks per second, so 5
        // ticks at 100 per second give 50 ms. On the first call both baselines are zero, so the
        // ratio spans all CPU time so far against time since boot.
        long deltaProcess = (processTime - lastProcessTime) * 1000L / Os.sysconf(OsConstants._SC_CLK_TCK);
        long deltaTime = sampleTime - lastSampleTime;
        float usage = (float)deltaProcess / (float)deltaTime;
        lastProcessTime = processTime;
        lastSampleTime = sampleTime;
        // For example, 50 ms of CPU time over 1000 ms gives a ratio of 0.05 and stores 5.
        info.mUseage = (int)(usage * 100.0F);
        this.infos[0] = info;
        return this.infos;
    }

    /**
     * Returns 0 for null, empty or unparseable text instead of throwing.
     */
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
}
