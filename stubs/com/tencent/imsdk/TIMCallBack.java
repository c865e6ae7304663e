// Stand-in for the Tencent IM SDK (no server): only the members the app calls.
package com.tencent.imsdk;

public interface TIMCallBack {
}
