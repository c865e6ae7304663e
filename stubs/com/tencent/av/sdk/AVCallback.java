// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.sdk;

public interface AVCallback {
    void onComplete(int p0, String p1);
}
