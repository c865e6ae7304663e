/*
 * Builds one shared instance on first use, which reads the hardware name from /proc/cpuinfo or
 * falls back to Build.HARDWARE and records the processor count. The capture size is set later by
 * the caller and is included in the info string.
 */
package com.obleno.recordlib.service.model.processor;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * The device's CPU as /proc/cpuinfo names it (the "Hardware" line, else Build.HARDWARE), kept with
 * the size the camera captures at, for the recorder's logs and its preview-size choice.
 */
public final class CpuInfo {
    /**
     * volatile lets getInstance's unlocked first check see a fully built instance.
     */
    private static volatile CpuInfo instance;

    public final String hardware;
    public final int processorCount;
    public int captureWidth;
    public int captureHeight;

    private CpuInfo() {
        String name = "";
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // colon > 0 skips lines with no key; the key is trimmed and compared without case,
                // so "Hardware : X" yields "X".
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Hardware")) {
                    name = line.substring(colon + 1).trim();
                    break;
                }
            }
        } catch (IOException e) {
            // no cpuinfo: fall back to Build.HARDWARE
        }
        // The name stays empty if no such line exists and Build.HARDWARE is null.
        if (name.isEmpty() && Build.HARDWARE != null) {
            name = Build.HARDWARE;
        }
        this.hardware = name;
        this.processorCount = Runtime.getRuntime().availableProcessors();
    }

    public static CpuInfo getInstance() {
        // Checked again under the lock, so two racing callers still build only one instance.
        if (instance == null) {
            synchronized (CpuInfo.class) {
                if (instance == null) {
                    instance = new CpuInfo();
                }
            }
        }
        return instance;
    }

    public String getHardware() {
        return hardware;
    }

    /**
     * The fields are plain and unsynchronized, so other threads may see the old size for a while.
     */
    public void setCaptureResotion(int width, int height) {
        this.captureWidth = width;
        this.captureHeight = height;
    }

    public String getInfomation() {
        return "hardware=" + hardware + " cores=" + processorCount + " capture=" + captureWidth + "x" + captureHeight;
    }
}
