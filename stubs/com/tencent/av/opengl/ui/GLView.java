// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.opengl.ui;

public class GLView {
    public void setRotation(int p0) {}
}
