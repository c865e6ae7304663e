// Stand-in for the Tencent IM SDK (no server): only the members the app calls.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onSuccess(byte[] p0);
    void onError(int p0, String p1);
}
