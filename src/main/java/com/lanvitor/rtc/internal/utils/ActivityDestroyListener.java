package com.lanvitor.rtc.internal.utils;

/**
 * The SDK's marker of a destroyed host activity: the JNI bridge reads the flag when it sets up and
 * finalizes (0 while no destroy was seen).
 */
public final class ActivityDestroyListener {
    public static volatile int destroyFlag;

    private ActivityDestroyListener() {
    }
}
