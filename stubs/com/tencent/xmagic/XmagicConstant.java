// Stand-in for the Tencent effect engine (no rendering, no licence granted): only the members the app calls.
package com.tencent.xmagic;

public class XmagicConstant {
    public static class DeviceLevel {
        public int getValue() { return 0; }
    }
    public enum EffectMode {
        NORMAL, PRO
    }
}
