/*
 * Combines device, process, JVM and native memory snapshots into one report. The no-argument
 * constructor samples all four now, and the JSON constructor rebuilds each one from the nested
 * object under the same key that toJson writes it to.
 */
package app.memory;

import org.json.JSONObject;

/**
 * 内存情况报告
 */
public final class MemoryReport {

    public final SystemMemoryInfo deviceMemory;
    public final ProcessMemoryInfo processMemory;
    public final JvmMemoryInfo jvmMemory;
    public final NativeMemoryInfo nativeMemory;

    public MemoryReport(JSONObject object) {
        // All four nested objects must be present, since optJSONObject gives null for a missing
        // key and each part constructor calls optInt on it.
        this.deviceMemory = new SystemMemoryInfo(object.optJSONObject("deviceMemoryInfo"));
        this.processMemory = new ProcessMemoryInfo(object.optJSONObject("processMemoryInfo"));
        this.jvmMemory = new JvmMemoryInfo(object.optJSONObject("jvmMemoryInfo"));
        this.nativeMemory = new NativeMemoryInfo(object.optJSONObject("nativeMemoryInfo"));
    }

    public MemoryReport() {
        this.deviceMemory = new SystemMemoryInfo();
        this.processMemory = new ProcessMemoryInfo();
        this.jvmMemory = new JvmMemoryInfo();
        this.nativeMemory = new NativeMemoryInfo();
    }

    public final JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            // If a part's toJson returns null, put removes that key instead of storing a null.
            object.put("deviceMemoryInfo", deviceMemory.toJson());
            object.put("processMemoryInfo", processMemory.toJson());
            object.put("jvmMemoryInfo", jvmMemory.toJson());
            object.put("nativeMemoryInfo", nativeMemory.toJson());
            return object;
        } catch (Exception ignored) {
        }
        return null;
    }
}
