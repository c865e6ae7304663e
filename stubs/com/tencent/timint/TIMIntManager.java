// Stand-in for the Tencent IM request channel (no server): only the members the app calls.
package com.tencent.timint;

import com.tencent.imsdk.TIMValueCallBack;

public class TIMIntManager {
    public static TIMIntManager getInstance() { return null; }
    public Object request(String p0, byte[] p1, TIMValueCallBack p2) { return null; }
}
