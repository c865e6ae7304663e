// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.sdk;

public class AVView {
    public int videoSrcType;
    public int viewSizeType;
}
