/*
 * Captures the JVM heap's free, total and maximum size in whole megabytes, either sampled from
 * Runtime or rebuilt from JSON. toJson writes them back as string values, which optInt reads as
 * numbers again.
 */
package app.memory;

import org.json.JSONObject;

/**
 * JVM所使用的内存（单位MB）
 */
public final class JvmMemoryInfo {

    public final int freeMemory;
    public final int totalMemory;
    public final int maxMemory;

    public JvmMemoryInfo(JSONObject object) {
        this.freeMemory = object.optInt("freeMemory");
        this.totalMemory = object.optInt("totalMemory");
        this.maxMemory = object.optInt("maxMemory");
    }

    public JvmMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        // Integer division truncates: 1,572,864 bytes gives 1 MB.
        this.freeMemory = (int) (runtime.freeMemory() / 1024 / 1024);
        this.totalMemory = (int) (runtime.totalMemory() / 1024 / 1024);
        this.maxMemory = (int) (runtime.maxMemory() / 1024 / 1024);
    }

    public final JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("freeMemory", "" + freeMemory);
            object.put("totalMemory", "" + totalMemory);
            object.put("maxMemory", "" + maxMemory);
            return object;
        } catch (Exception ignored) {
        }
        // Reached only if building the JSON object throws.
        return null;
    }
}
