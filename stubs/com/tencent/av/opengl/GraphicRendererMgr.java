// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.opengl;

public class GraphicRendererMgr {
    public static GraphicRendererMgr getInstance() { return null; }
}
