package com.app.live.utils;

import com.app.BloodEyeApplication;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;

/**
 * Starts Fresco once. The memory caches that register with the app's trim registry are kept
 * in {@link #cachedList}, which the application trims when the system asks it to.
 */
public final class FrescoHelper {
    public static final ArrayList<MemoryTrimmable> cachedList = new ArrayList<>();

    public static synchronized void initFresco() {
        if (Fresco.hasBeenInitialized()) {
            return;
        }
        Fresco.initialize(BloodEyeApplication.instance);
        BloodEyeApplication.memoryTrimmables = cachedList;
        BloodEyeApplication.memoryTrimEnabled = true;
    }
}
