// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile.model;

public class STHumanAction {
    public int faceCount;
    public Object getFaceInfos() { return null; }
    public static Object humanActionRotateAndMirror(Object p0, int p1, int p2, int p3, int p4) { return null; }
}
