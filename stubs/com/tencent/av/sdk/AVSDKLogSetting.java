// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.sdk;

public class AVSDKLogSetting {
    public static class Builder {
        public void isEnablePrintLog(boolean p0) {}
        public AVSDKLogSetting build() { return null; }
    }
}
