// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile;

import com.sensetime.stmobile.model.STHumanAction;

public class STBeautifyNative {
    public int createInstance() { return 0; }
    public void setParam(int p0, float p1) {}
    public int processTexture(int p0, int p1, int p2, int p3, STHumanAction p4, int p5, STHumanAction p6) { return 0; }
    public void destroyBeautify() {}
}
