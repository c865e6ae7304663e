package com.cm.common.device;

import android.content.Context;
import android.os.StatFs;

import com.app.appmultilibrary.utils.APPUtils;
import com.component.monitor.AppMonitor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * The device's hardware figures that the phone report sends: CPU cores, the CPU's top frequency, the internal storage
 * size and system properties.
 */
public final class DeviceUtils {

    private static final String CPU_MAX_FREQ = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

    private DeviceUtils() {
    }

    /** The CPU core count (AppMonitor lists the cpu directories once); negative when it cannot be read. */
    public static int getCpuCores() {
        return AppMonitor.getCpuCoreCount();
    }

    /** The first core's top frequency in kHz, or 0 when the system does not tell it. */
    public static long getCpuFrequency() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(CPU_MAX_FREQ));
            String line = reader.readLine();
            return line == null ? 0L : Long.parseLong(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0L;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The size in bytes of the storage that holds the app's data. */
    public static long getRom(Context context) {
        try {
            File dataDir = context.getFilesDir().getParentFile();
            StatFs statFs = new StatFs((dataDir != null ? dataDir : context.getFilesDir()).getPath());
            return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** A system property, or null when it is unset. */
    public static String getSystemProperty(String name) {
        return APPUtils.getSystemProperty(name);
    }
}
