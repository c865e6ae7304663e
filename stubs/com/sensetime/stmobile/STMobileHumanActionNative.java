// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile;

public class STMobileHumanActionNative {
    public void setParam(int p0, float p1) {}
    public Object humanActionDetect(byte[] p0, int p1, long p2, int p3, int p4, int p5) { return null; }
    public void reset() {}
    public void destroyInstance() {}
}
