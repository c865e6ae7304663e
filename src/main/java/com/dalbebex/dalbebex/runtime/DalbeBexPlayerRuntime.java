/*
 * Exposes a second set of static native player calls over the same dalbebex library. It has a
 * string-and-flag initialize and a seek by float, but no Java wrappers or surface tracking. Its
 * static block shares LibraryLoadState with BravaTorPlayerRuntime, so whichever class initializes
 * first loads the library.
 */
package com.dalbebex.dalbebex.runtime;

public class DalbeBexPlayerRuntime {
    static {
        synchronized (LibraryLoadState.loaded) {
            if (LibraryLoadState.loaded.compareAndSet(false, true)) {
                try {
                    System.loadLibrary("dalbebex");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static native float duration();

    public static native int initialize(String str, boolean z);

    public static native boolean invalid();

    public static native int onDeviceChanged(Object obj);

    public static native int onDeviceCreated(Object obj);

    public static native int onDeviceDestroyed(Object obj);

    public static native int pause();

    public static native int play();

    public static native int release();

    public static native int seek(float f);

    public static native int state();

    public static native int stop();
}
