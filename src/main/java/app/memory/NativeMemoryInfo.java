/*
 * Records the native heap's total, free and allocated size in whole megabytes, read from
 * android.os.Debug or rebuilt from JSON; toJson stores each value as a string under the same key.
 */
package app.memory;

import android.os.Debug;

import org.json.JSONObject;

/**
 * Native堆内存（单位MB）
 */
public final class NativeMemoryInfo {

    public final int nativeHeapSize;
    public final int nativeHeapFreeSize;
    public final int nativeHeapAllocatedSize;

    public NativeMemoryInfo(JSONObject object) {
        this.nativeHeapSize = object.optInt("nativeHeapSize");
        // A missing key becomes 0 through optInt.
        this.nativeHeapFreeSize = object.optInt("nativeHeapFreeSize");
        this.nativeHeapAllocatedSize = object.optInt("nativeHeapAllocatedSize");
    }

    public NativeMemoryInfo() {
        // Debug reports bytes, so two divisions by 1024 give truncated megabytes: 52,953,088 bytes
        // gives 50 MB.
        this.nativeHeapSize = (int) (Debug.getNativeHeapSize() / 1024 / 1024);
        this.nativeHeapFreeSize = (int) (Debug.getNativeHeapFreeSize() / 1024 / 1024);
        this.nativeHeapAllocatedSize = (int) (Debug.getNativeHeapAllocatedSize() / 1024 / 1024);
    }

    public final JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("nativeHeapSize", "" + nativeHeapSize);
            object.put("nativeHeapFreeSize", "" + nativeHeapFreeSize);
            object.put("nativeHeapAllocatedSize", "" + nativeHeapAllocatedSize);
            return object;
        } catch (Exception ignored) {
        }
        return null;
    }
}
