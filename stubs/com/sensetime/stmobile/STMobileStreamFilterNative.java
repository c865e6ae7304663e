// Stand-in for the SenseTime face/beauty SDK (no detection, no rendering): only the members the app calls.
package com.sensetime.stmobile;

public class STMobileStreamFilterNative {
    public void destroyInstance() {}
}
