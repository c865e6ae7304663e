/*
 * Captures the system's available memory, total memory and low-memory threshold in megabytes, plus
 * the low-memory flag, sampled from ActivityManager or rebuilt from JSON. toJson writes the sizes
 * as strings and the flag as "1" or "0".
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import com.component.monitor.AppMonitor;

import org.json.JSONObject;

/**
 * 系统内存信息（单位MB）
 */
public final class SystemMemoryInfo {

    // 系统可用内存
    public final int availMem;
    // 系统内存总量
    public final int totalMem;
    // 低内存阈值
    public final int threshold;
    // 系统是否处于低内存状态
    public final boolean lowMemory;

    public SystemMemoryInfo(JSONObject object) {
        this.availMem = object.optInt("availMem");
        this.totalMem = object.optInt("totalMem");
        this.threshold = object.optInt("threshold");
        // Any value other than 1, including a missing key, reads as false.
        this.lowMemory = 1 == object.optInt("lowMemory");
    }

    public SystemMemoryInfo() {
        // Results go into locals first so that each final field is assigned exactly once after the
        // try, whether sampling succeeded or not.
        int availMem = 0;
        int totalMem = 0;
        int threshold = 0;
        boolean lowMemory = false;

        // Any exception, for example from a null AppMonitor.application, leaves all values at 0
        // and false.
        try {
            Context context = AppMonitor.application;
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            // ActivityManager reports bytes: 3,221,225,472 bytes gives 3072 MB.
            availMem = (int) (mi.availMem / 1024 / 1024);
            totalMem = (int) (mi.totalMem / 1024 / 1024);
            threshold = (int) (mi.threshold / 1024 / 1024);
            lowMemory = mi.lowMemory;
        } catch (Exception e) {
        }

        this.availMem = availMem;
        this.totalMem = totalMem;
        this.threshold = threshold;
        this.lowMemory = lowMemory;
    }

    public final JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("availMem", "" + availMem);
            object.put("totalMem", "" + totalMem);
            object.put("threshold", "" + threshold);
            object.put("lowMemory", lowMemory ? "1" : "0");

            return object;
        } catch (Exception ignored) {
        }
        return null;
    }
}
