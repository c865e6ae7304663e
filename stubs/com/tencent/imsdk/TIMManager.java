// Stand-in for the Tencent IM SDK (no server): only the members the app calls.
package com.tencent.imsdk;

import android.content.Context;

public class TIMManager {
    public static TIMManager getInstance() { return null; }
    public void init(Context p0, TIMSdkConfig p1) {}
    public Object login(String p0, String p1, TIMCallBack p2) { return null; }
    public void logout(Object p0) {}
}
