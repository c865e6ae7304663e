// Stand-in for the Tencent IM SDK (no server): only the members the app calls.
package com.tencent.imsdk;

public class TIMSdkConfig {
    public TIMSdkConfig() { }
    public TIMSdkConfig(int p0) { }
    public Object enableLogPrint(boolean p0) { return null; }
}
