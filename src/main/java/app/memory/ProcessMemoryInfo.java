/*
 * Snapshots this process's proportional set size (PSS) in megabytes: the total, the Dalvik, native
 * and other parts, and the swappable part. Values are either measured through Debug.getMemoryInfo
 * or rebuilt from JSON, and toJson writes each back as a string under the same key.
 */
package app.memory;

import android.os.Debug;

import org.json.JSONObject;

/**
 * 本进程的内存占用情况（PSS，单位MB）
 */
public final class ProcessMemoryInfo {

    public final int totalPss;
    public final int dalvikPss;
    public final int nativePss;
    public final int otherPss;
    public final int totalSwappablePss;

    public ProcessMemoryInfo(JSONObject object) {
        this.totalPss = object.optInt("totalPss");
        this.dalvikPss = object.optInt("dalvikPss");
        this.nativePss = object.optInt("nativePss");
        this.otherPss = object.optInt("otherPss");
        this.totalSwappablePss = object.optInt("totalSwappablePss");
    }

    public ProcessMemoryInfo() {
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        // getMemoryInfo fills the passed object, so it must run before any field is read.
        Debug.getMemoryInfo(memoryInfo);
        // Debug.MemoryInfo gives PSS in kilobytes, so one division by 1024 yields truncated
        // megabytes: 204,900 kB gives 200 MB.
        this.totalPss = memoryInfo.getTotalPss() / 1024;
        this.dalvikPss = memoryInfo.dalvikPss / 1024;
        this.nativePss = memoryInfo.nativePss / 1024;
        this.otherPss = memoryInfo.otherPss / 1024;
        this.totalSwappablePss = memoryInfo.getTotalSwappablePss() / 1024;
    }

    public final JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("totalPss", "" + totalPss);
            object.put("dalvikPss", "" + dalvikPss);
            object.put("nativePss", "" + nativePss);
            object.put("otherPss", "" + otherPss);
            object.put("totalSwappablePss", "" + totalSwappablePss);
            return object;
        } catch (Exception ignored) {
        }
        return null;
    }
}
