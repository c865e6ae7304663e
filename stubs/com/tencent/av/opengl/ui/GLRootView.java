// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.opengl.ui;

import android.content.Context;

public class GLRootView {
    public GLRootView() { }
    public GLRootView(Context p0) { }
    public void setContentPane(Object p0) {}
    public void setOnTouchListener(Object p0) {}
}
