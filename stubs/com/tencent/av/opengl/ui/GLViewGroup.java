// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.opengl.ui;

public class GLViewGroup {
    public void onLayout(boolean p0, int p1, int p2, int p3, int p4) {}
    public void setRotation(int p0) {}
    public void onFirstFrame(String p0) {}
}
