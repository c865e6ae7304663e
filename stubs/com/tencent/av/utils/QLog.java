// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.utils;

public class QLog {
    public static boolean isColorLevel() { return false; }
    public static void d(String p0, int p1, String p2) {}
    public static void e(String p0, int p1, String p2, Exception p3) {}
}
