// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.utils;

public class LogUtils {
    public static void d(String p0, String p1) {}
    public static void e(String p0, String p1) {}
}
