// Stand-in for WebRTC video classes (no codec, no renderer): only the members the app calls.
package org.webrtc;

import android.opengl.EGLContext;

public class HardwareVideoEncoder {
    public static void setEGLContext(Object p0) {}
    public static void setEGLContext(EGLContext p0) {}
}
